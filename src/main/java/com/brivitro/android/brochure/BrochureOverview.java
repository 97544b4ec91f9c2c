/*
 * Shows a list of PdfBrochurePage images in a three-column grid and, on a tap, asks the enclosing
 * BrochureFragment to focus the tapped page. The page list and the current page can be set before
 * the view exists. They are held in fields and applied in onCreateView, so the list and adapter
 * last as long as the fragment while the RecyclerView is rebuilt with each view.
 */
package com.brivitro.android.brochure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * All pages of the brochure as a grid; tapping one focuses it in the brochure pager.
 */
public class BrochureOverview extends Fragment {
    private static final int COLUMNS = 3;

    /**
     * Backing list of the adapter; setPdfBrochurePages copies into it rather than keeping the
     * caller's list.
     */
    private final List<PdfBrochurePage> pages = new ArrayList<>();
    private final PagesAdapter adapter = new PagesAdapter();
    private RecyclerView grid;
    private int currentPage = 0;

    public void setPdfBrochurePages(List<PdfBrochurePage> pdfBrochurePages) {
        pages.clear();
        pages.addAll(pdfBrochurePages);
        adapter.notifyDataSetChanged();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        // Before onCreateView or after onDestroyView grid is null, so only the field is set and
        // onCreateView scrolls to it later.
        if (grid != null) grid.scrollToPosition(currentPage);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        grid.setAdapter(adapter);
        grid.scrollToPosition(currentPage);
        return grid;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference makes setCurrentPage skip scrolling while no view exists.
        grid = null;
        super.onDestroyView();
    }

    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
            // 160 dp in pixels: at density 2.0 each row is 320 px high.
            int height = (int) (parent.getResources().getDisplayMetrics().density * 160);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PdfBrochurePage page = pages.get(position);
            ((SimpleDraweeView) holder.itemView).setImageURI(page.getPage().getImage().getUrl());
            holder.itemView.setOnClickListener(v -> {
                // The parent is looked up on each tap, and a null result is ignored, so the tap
                // then does nothing.
                BrochureFragment parent = BrochureFragment.findAsParent(BrochureOverview.this);
                if (parent != null) parent.focusPage(page);
            });
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
