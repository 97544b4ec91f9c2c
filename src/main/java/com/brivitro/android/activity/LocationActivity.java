package com.brivitro.android.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivitro.android.R;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Debounce;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Sets the user's location: located now, or one of the recent locations picked again. The extra
 * "source" tells where the screen was opened from.
 */
public class LocationActivity extends SimpleActivity {
    public static final String ARG_SOURCE = "source";

    @Inject LocationManager locationManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        findViewById(R.id.location_locate).setOnClickListener(Debounce.debounce(v -> locate()));

        List<UserLocation> recent = locationManager.getHistory().getAll();
        List<String> addresses = new ArrayList<>(recent.size());
        for (UserLocation location : recent) addresses.add(location.getAddress());
        ListView list = findViewById(R.id.location_recent);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addresses));
        list.setOnItemClickListener((parent, view, position, id) -> {
            locationManager.getHistory().add(recent.get(position));
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void locate() {
        if (!LocationManager.hasLocationPermission(this)) {
            LocationManager.requestLocationPermission(this);
            return;
        }
        disposables.add(locationManager.locateUserWithHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    setResult(RESULT_OK);
                    finish();
                }, toaster::informUserOfRequestError));
    }
}
