/*
 * Lists scan history rows read from the local database, newest last_scan_date first, and reopens a
 * scanned product's result page on tap. On each resume the table is queried on an io thread, then
 * on the main thread the empty view is toggled and a fresh adapter installed. A row travels as a
 * String[] whose indices follow the query's column order: pi, pins, country, title. Subscriptions
 * are collected in a CompositeDisposable that is disposed in onDestroy.
 */
package com.brivitro.android.scan;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.databinding.ScanHistoryViewBinding;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.ScanHistory;
import com.brivitro.android.webview.ResultViewActivity;

import dagger.android.AndroidInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The scanned products, last scanned first; a tap opens the product's result page again.
 */
public class ScanHistoryActivity extends SimpleActivity {
    /**
     * Set by AndroidInjection in onCreate through the generated members injector, which assigns
     * the field directly, so it cannot be private.
     */
    @Inject DatabaseHelper databaseHelper;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private ScanHistoryViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are already set when base class code
        // runs during onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        binding = ScanHistoryViewBinding.inflate(getLayoutInflater(), root);
        // The migration view in this layout is kept hidden on this screen.
        binding.scanHistoryMigration.setVisibility(View.GONE);
        binding.scanHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows scans added while the activity was in the background;
        // each resume adds another subscription to disposables.
        disposables.add(Single.fromCallable(this::loadItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    binding.emptyScanHistory.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.scanHistory.setAdapter(new ItemsAdapter(items));
                }, throwable -> toaster.informUserOfRequestError(throwable)));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private List<String[]> loadItems() {
        List<String[]> items = new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails, and the column order here
        // fixes the array indices the adapter reads.
        try (Cursor cursor = databaseHelper.getReadableDatabase().query(ScanHistory.TABLE,
                new String[]{"pi", "pins", "country", "title"}, null, null, null, null, "last_scan_date DESC")) {
            while (cursor.moveToNext()) {
                // getString returns null for a NULL column, so any element of the array may be
                // null.
                items.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)});
            }
        }
        return items;
    }

    private final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {
        private final List<String[]> items;

        ItemsAdapter(List<String[]> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String[] item = items.get(position);
            // A row without a title shows its pi as the title, so the same code then appears on
            // both lines.
            holder.title.setText(item[3] != null ? item[3] : item[0]);
            holder.code.setText(item[0]);
            // The lambda captures this row's array, so the intent carries pi, pins and country
            // under the keys PI, PINS and C.
            holder.itemView.setOnClickListener(Debounce.debounce(v -> startActivity(
                    new Intent(ScanHistoryActivity.this, ResultViewActivity.class)
                            .putExtra("PI", item[0])
                            .putExtra("PINS", item[1])
                            .putExtra("C", item[2]))));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView code;

            ViewHolder(View view) {
                super(view);
                // simple_list_item_2 supplies the text1 and text2 views.
                title = view.findViewById(android.R.id.text1);
                code = view.findViewById(android.R.id.text2);
            }
        }
    }
}
