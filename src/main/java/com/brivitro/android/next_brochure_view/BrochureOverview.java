/*
 * Shows the brochure's pages as a grid of images with the current page marked, and on a tap asks
 * the enclosing BrochureFragment to focus that page. The brochure, the current page and the view
 * can each arrive first. Both setters and onViewCreated call showPages, which acts only once the
 * grid and the brochure both exist, so the order of calls does not matter. Each showPages call
 * builds a new adapter over the page list and scrolls to the current page.
 */
package com.brivitro.android.next_brochure_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.misc.Debounce;

import java.util.List;

/**
 * All pages of the brochure as a grid, scrolled to the current page; a tapped page is opened in
 * the pager.
 */
public class BrochureOverview extends Fragment {
    private Brochure brochure;
    /**
     * Index into the brochure's page list. It is both the scroll target and the cell drawn as
     * selected.
     */
    private int currentPage = 0;
    private RecyclerView grid;

    public void setBrochure(Brochure brochure) {
        this.brochure = brochure;
        showPages();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        showPages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(),
            getResources().getInteger(R.integer.grid_offers_column_count)));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        grid = (RecyclerView) view;
        showPages();
    }

    @Override
    public void onDestroyView() {
        // With the grid gone, showPages returns early, and setters called before the next view
        // only store their values.
        grid = null;
        super.onDestroyView();
    }

    private void showPages() {
        if (grid == null || brochure == null) {
            return;
        }

        // A new adapter binds every cell again, so after setCurrentPage the selected mark moves to
        // the new page.
        grid.setAdapter(new PagesAdapter(brochure.getPages().getList()));
        grid.scrollToPosition(currentPage);
    }

    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Brochure.PageList.Page> pages;

        PagesAdapter(List<Brochure.PageList.Page> pages) {
            this.pages = pages;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brochure_page, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Brochure.PageList.Page page = pages.get(position);
            SimpleDraweeView image = holder.itemView.findViewById(R.id.image);

            // The image URL is asked for at the sizes in the image view's layout params, read when
            // the cell is bound.
            image.setImageURI(page.getImage().getUrl(image.getLayoutParams().width, image.getLayoutParams().height));
            // currentPage is read at bind time. For example, with currentPage 2 only the cell at
            // position 2 is selected.
            holder.itemView.setSelected(position == currentPage);
            holder.itemView.setOnClickListener(Debounce.debounce(v -> {
                // The enclosing BrochureFragment is looked up when the tap happens; if none is
                // found, the tap does nothing.
                BrochureFragment brochureFragment = BrochureFragment.findAsParent(BrochureOverview.this);
                if (brochureFragment != null) {
                    brochureFragment.focusPage(page);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
