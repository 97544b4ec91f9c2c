/*
 * Creates TopDealSectionPresenter objects from one provider per dependency and rejects null both
 * when the factory is built and when a presenter is created.
 */
package com.brivitro.android.activity.startscreen;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.use_case.ProductUseCase;
import javax.inject.Provider;

/**
 * Builds TopDealSectionPresenter instances with dependencies taken from the providers on each create() call.
 */
public final class TopDealSectionPresenterFactory {
    private final Provider<ProductUseCase> productUsecaseProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<ActivityLauncher> activityLauncherProvider;
    private final Provider<Tracker> trackerProvider;

    public TopDealSectionPresenterFactory(Provider<ProductUseCase> productUsecaseProvider, Provider<LocationManager> locationManagerProvider, Provider<ActivityLauncher> activityLauncherProvider, Provider<Tracker> trackerProvider) {
        // The indices 1 to 4 follow the constructor's parameter order, so the error message gives
        // the position of the null argument.
        this.productUsecaseProvider = checkNotNull(productUsecaseProvider, 1);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 2);
        this.activityLauncherProvider = checkNotNull(activityLauncherProvider, 3);
        this.trackerProvider = checkNotNull(trackerProvider, 4);
    }

    public TopDealSectionPresenter create() {
        // Every create call asks each provider again; a provider that returns null throws at once
        // with that dependency's index, rather than failing later inside the presenter.
        return new TopDealSectionPresenter(
                checkNotNull(productUsecaseProvider.get(), 1),
                checkNotNull(locationManagerProvider.get(), 2),
                checkNotNull(activityLauncherProvider.get(), 3),
                checkNotNull(trackerProvider.get(), 4));
    }

    /**
     * Returns the reference unchanged, so the check can wrap an argument inline.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
