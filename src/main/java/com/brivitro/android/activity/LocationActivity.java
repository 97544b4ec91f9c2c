/*
 * Lets the user set their location by locating the device, picking an address suggestion from the
 * search, or tapping a recent location. Suggestions and recent entries are added to the location
 * history before leaving. The locate button first checks permission, then subscribes to the
 * location manager. Every successful path ends in done(), which reports success and returns to the
 * start screen. Subscriptions are collected so onDestroy can clear them.
 */
package com.brivitro.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.location.AddressAutocompleteAdapter;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.LocationSearchView;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Debounce;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Sets the user's location: located now, an address searched for, or one of the recent locations
 * picked again. The extra "source" tells where the screen was opened from.
 */
public class LocationActivity extends SimpleActivity {
    public static final String ARG_SOURCE = "source";

    @Inject LocationManager locationManager;

    /**
     * Holds the locate subscription so that onDestroy can dispose it and no result is delivered to
     * a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that locationManager is set before anything below uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        findViewById(R.id.location_locate).setOnClickListener(Debounce.debounce(v -> locate()));

        // The one adapter lists the suggestions, receives accepted suggestions from the search
        // view and supplies its filter, so typing and accepting both reach it.
        AddressAutocompleteAdapter autocomplete = new AddressAutocompleteAdapter(locationManager);
        autocomplete.setLocationSelectedListener(location -> {
            locationManager.getHistory().add(location);
            done();
        });
        RecyclerView suggestions = findViewById(R.id.location_suggestions);
        suggestions.setLayoutManager(new LinearLayoutManager(this));
        suggestions.setAdapter(autocomplete);
        LocationSearchView search = findViewById(R.id.location_search);
        search.setOnAcceptSuggestionListener(autocomplete);
        search.setFilter(autocomplete.getFilter());

        // The list is captured by the click listener, and addresses is built in the same order
        // with one entry each, so a list position indexes it directly: with recent [A, B], tapping
        // position 1 re-adds B.
        List<UserLocation> recent = locationManager.getHistory().getAll();
        List<String> addresses = new ArrayList<>(recent.size());
        for (UserLocation location : recent) addresses.add(location.getAddress());
        ListView list = findViewById(R.id.location_recent);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addresses));
        list.setOnItemClickListener((parent, view, position, id) -> {
            locationManager.getHistory().add(recent.get(position));
            done();
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void locate() {
        // Without permission it only asks and returns, so the user must tap again after granting
        // it.
        if (!LocationManager.hasLocationPermission(this)) {
            LocationManager.requestLocationPermission(this);
            return;
        }
        // The result is observed on the main thread because done() starts and finishes activities;
        // an error is shown through the toaster and the screen stays open.
        disposables.add(locationManager.locateUserWithHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> done(), toaster::informUserOfRequestError));
    }

    private void done() {
        // CLEAR_TOP removes any activities above an existing start screen in the task, so back
        // does not lead here again.
        setResult(RESULT_OK);
        // The start screen loads its brochures for the location it is created with.
        startActivity(new Intent(this, StartscreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
