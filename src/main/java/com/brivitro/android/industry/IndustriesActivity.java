/*
 * Shows the industries produced by a loader built on the industry service and location manager,
 * and opens the companies screen for the one picked. onCreate injects the fields, inflates the
 * layout and starts the loader. Its result reaches onLoadFinished, which hides the progress view
 * and then either shows an error toast on null or fills the list with an adapter whose clicks
 * launch CompaniesActivity with the industry ID. A loader reset detaches the adapter.
 */
package com.brivitro.android.industry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.company.CompaniesActivity;
import com.brivitro.android.entity.Industry;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.IndustryService;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * The industries near the user; picking one lists its companies.
 */
public class IndustriesActivity extends SimpleActivity implements LoaderManager.LoaderCallbacks<List<Industry>> {
    private static final int INDUSTRIES_LOADER_ID = 1;

    @Inject IndustryService industryService;
    @Inject LocationManager locationManager;

    private RecyclerView list;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields, including those declared
        // in the base classes, are set before base setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_store_list_tab);
        setTitle(R.string.industries);

        list = findViewById(R.id.store_list);
        progress = findViewById(R.id.store_list_progress);
        list.setLayoutManager(new LinearLayoutManager(this));

        // initLoader reuses an existing loader with this ID, for example after a rotation, and
        // redelivers its last result instead of loading again.
        LoaderManager.getInstance(this).initLoader(INDUSTRIES_LOADER_ID, null, this);
    }

    @NonNull
    @Override
    public Loader<List<Industry>> onCreateLoader(int id, Bundle args) {
        return new IndustriesLoader(this, industryService, locationManager);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Industry>> loader, List<Industry> industries) {
        progress.setVisibility(View.GONE);
        // Null is treated as a failed request: only the error toast appears and the list is not
        // made visible.
        if (industries == null) {
            toaster.informUserOfRequestError();
            return;
        }
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new IndustriesAdapter(industries, industry -> startActivity(
                new Intent(this, CompaniesActivity.class).putExtra(CompaniesActivity.ARG_INDUSTRY_ID, industry.getId()))));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Industry>> loader) {
        // Dropping the adapter releases the industries list the loader is giving up.
        list.setAdapter(null);
    }
}
