/*
 * Loads industries for a loader: each start re-delivers any cached list, then requests industries
 * near the last known location, or all industries when none exists, and delivers the result on the
 * main thread. The held subscription lets stop, cancel and reset dispose it, and the canceled flag
 * decides whether disposal reports a cancellation.
 */
package com.brivitro.android.industry;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.entity.Industry;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.rest.IndustryService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * A data loader for industries.
 */
@AutoFactory
public class IndustriesLoader extends Loader<List<Industry>> {
    private final IndustryService industryService;
    private final LocationManager locationManager;

    private List<Industry> industries;
    private boolean canceled = false;
    private Disposable disposable;

    public IndustriesLoader(@Provided Context context, @Provided IndustryService industryService, @Provided LocationManager locationManager) {
        super(context);
        this.industryService = industryService;
        this.locationManager = locationManager;
    }

    @Override
    protected void onStartLoading() {
        // A fresh request still follows, so a started loader may deliver twice.
        if (industries != null) {
            deliverResult(industries);
        }

        UserLocation location = locationManager.getLastLocation();
        // getGeo returns null for a null location, which selects the unfiltered request.
        String geo = ApiUtils.getGeo(location);
        disposable = (geo != null ? industryService.getIndustriesByLocation(geo) :
                industryService.getIndustries())
                .doOnDispose(() -> {
                    // Only onCancelLoad sets this flag, so disposal from stop or reset delivers no
                    // cancellation.
                    if (canceled) {
                        deliverCancellation();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The cached list is re-delivered on later starts and makes onCancelLoad
                    // return false.
                    industries = result.getIndustries();
                    deliverResult(industries);
                }, throwable -> deliverResult(null));
    }

    @Override
    protected void onStopLoading() {
        disposable.dispose();
    }

    @Override
    protected boolean onCancelLoad() {
        // Cancelling succeeds only while no list has arrived yet.
        if (industries == null) {
            canceled = true;
            disposable.dispose();
            return true;
        }

        return false;
    }

    @Override
    protected void onReset() {
        if (disposable != null) {
            // Cleared before disposing so a reset does not report a cancellation.
            canceled = false;
            disposable.dispose();
            disposable = null;
        }
    }
}
