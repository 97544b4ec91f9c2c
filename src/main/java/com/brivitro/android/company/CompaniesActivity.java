/*
 * Shows one industry's companies as a plain list of titles, loaded in the background by
 * CompaniesLoader. onCreate injects dependencies, binds the list and empty views, then starts the
 * loader. onCreateLoader builds the loader from the intent's industry id and the injected
 * services, so injection must happen before the loader starts. onLoadFinished fills the list and
 * its click handler from one companies list.
 */
package com.brivitro.android.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.brivitro.android.R;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.entity.Company;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.rest.IndustryService;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The companies of an industry (extra "industry_id"), those with offers first; picking one opens
 * its company page.
 */
public class CompaniesActivity extends SimpleActivity implements LoaderManager.LoaderCallbacks<CompaniesLoader.IndustryCompanies> {
    public static final String ARG_INDUSTRY_ID = "industry_id";
    private static final int COMPANIES_LOADER_ID = 1;

    @Inject CompanyService companyService;
    @Inject IndustryService industryService;
    @Inject LocationManager locationManager;

    private ListView list;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the injected fields are already set when the base class's
        // onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companies);

        list = findViewById(R.id.companies_list);
        empty = findViewById(R.id.companies_empty);

        // initLoader reuses an existing loader with this id after a configuration change instead
        // of creating a new one.
        LoaderManager.getInstance(this).initLoader(COMPANIES_LOADER_ID, null, this);
    }

    @NonNull
    @Override
    public Loader<CompaniesLoader.IndustryCompanies> onCreateLoader(int id, Bundle args) {
        // Without the extra the loader gets industry id -1.
        return new CompaniesLoader(getIntent().getLongExtra(ARG_INDUSTRY_ID, -1), null, this,
                companyService, industryService, locationManager);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<CompaniesLoader.IndustryCompanies> loader, CompaniesLoader.IndustryCompanies result) {
        // A null result counts as a failed request: the user is told and the title, list and empty
        // view are left unchanged.
        if (result == null) {
            toaster.informUserOfRequestError();
            return;
        }
        setTitle(result.industry.getTitle());
        List<Company> companies = result.companies;
        List<String> titles = new ArrayList<>(companies.size());
        for (Company company : companies) titles.add(company.title);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // The click handler reads the same list the titles were built from, so position 2 opens
        // the third company.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, DetailActivity.class).putExtra(DetailActivity.ARG_COMPANY, companies.get(position))));
        empty.setVisibility(companies.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<CompaniesLoader.IndustryCompanies> loader) {
        // Drops the adapter so the list shows no rows from the reset loader's data.
        list.setAdapter(null);
    }
}
