/*
 * Sends loyalty actions to the server and keeps local coin state in step. An action name and
 * alternating key-value arguments become a LoyaltyAction, which is serialized to JSON and posted
 * through CimService on an io thread, with the result delivered on the main thread. Failures are
 * logged and turned into a LoyaltyActionResult that carries the error. When the loyalty toggle is
 * off or serialization fails, the Single never emits. SnackbarListener shows the returned points
 * message.
 */
package com.brivitro.android.loyalty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.material.snackbar.Snackbar;
import com.brivitro.android.R;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.entity.Brochure;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.LoyaltyCoins;
import com.brivitro.android.widget.SnackbarQueue;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

@CimBackendScope
public class LoyaltyBackend {

    public final static int LOYALTY_SERIES_WEEKS = 5;

    private final CimService cimService;
    private final String userUuid;
    private final RuntimeToggles runtimeToggles;
    private final Settings settings;
    private final DatabaseHelper databaseHelper;

    public LoyaltyBackend(final CimService cimService, final Settings settings, final RuntimeToggles runtimeToggles, final DatabaseHelper databaseHelper) {

        Preconditions.checkNotNull(cimService);
        this.cimService = cimService;

        Preconditions.checkNotNull(settings);
        this.settings = settings;

        Preconditions.checkNotNull(runtimeToggles);
        this.runtimeToggles = runtimeToggles;

        Preconditions.checkNotNull(databaseHelper);
        this.databaseHelper = databaseHelper;

        // Read once here, so every action this instance sends carries this uuid even if the
        // setting changes later.
        this.userUuid = settings.getString("uuid");
    }

    public Single<BrochureLoyaltyCoins> fetchCoins(final Brochure brochure) {
        return BrochureLoyaltyCoins.fetch(brochure, settings, databaseHelper, cimService, runtimeToggles);
    }

    public void markCoinsShown(final List<LoyaltyCoin> coins) {
        // Persists first, then updates the in-memory flags so the caller's coin objects match the
        // database.
        LoyaltyCoins.markShown(databaseHelper, coins);

        for (final LoyaltyCoin coin : coins) {
            coin.shown = true;
        }
    }

    public Single<LoyaltyActionResult> triggerCoinClick(final LoyaltyCoin loyaltyCoin) {
        return triggerAction(LoyaltyAction.COIN_CLICK, "object_id", loyaltyCoin.coinId).doOnSuccess(loyaltyActionResult -> {
            // Only a successful reply records the click. The database write runs on an io thread
            // without being awaited, and the in-memory flag is set at once on the thread that
            // receives the result.
            if (loyaltyActionResult.error == null) {
                Completable.fromAction(() -> LoyaltyCoins.click(databaseHelper, loyaltyCoin))
                           .subscribeOn(Schedulers.io())
                           .subscribe();
                loyaltyCoin.clicked = true;
            }
        });
    }

    public Single<LoyaltyActionResult> triggerAction(@NonNull final @LoyaltyAction.Name String actionName, final @Nullable Object... contextArguments) {
        // A null varargs array, as from triggerAction(name, (Object[]) null), sends no context. A
        // call with no extra arguments passes an empty array and so sends an empty context map.
        if (contextArguments == null) {
            return triggerAction(new LoyaltyAction(actionName, userUuid));
        } else {
            return triggerAction(new LoyaltyAction(actionName, userUuid, parseContextArguments(contextArguments)));
        }
    }

    @NonNull
    private Single<LoyaltyActionResult> triggerAction(final LoyaltyAction action) {
        // With loyalty switched off nothing is sent, and the Single neither succeeds nor fails, so
        // callbacks such as SnackbarListener never run.
        if (!runtimeToggles.hasLoyalty()) {
            return Single.never();
        }

        try {
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf8"), LoganSquare.serialize(action));
            return cimService.triggerLoyaltyAction(body)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .doOnSuccess(r -> Timber.d("Triggered loyalty action: %s", action))
                             .doOnError(e -> Utils.logThrowable(e, String.format(Locale.ENGLISH, "Failed to trigger loyalty action: %s", action)))
                             .onErrorReturn(LoyaltyActionResult::new);
        } catch (final IOException e) {
            Timber.w(e, "Failed to trigger loyalty action: %s", action);
            return Single.never();
        }
    }

    private Map<String, Object> parseContextArguments(final Object[] contextArguments) {
        // Arguments are key-value pairs, so an odd count leaves a key without a value. For
        // example, ("object_id", "c1", "note", null) gives {object_id=c1} because null values are
        // dropped, and (7, "x") throws because the key is not a String.
        if ((contextArguments.length % 2) != 0) {
            throw new IllegalArgumentException("Cannot give context key without corresponding value!");
        }

        final Map<String, Object> map = new HashMap<>();
        // key0 and value0 step through the pairs together; with an even length, the bound key0 <
        // length - 1 visits every pair.
        for (int key0 = 0, value0 = 1; key0 < contextArguments.length - 1; key0 += 2, value0 += 2) {
            if (contextArguments[key0] instanceof String) {
                final String key = (String) contextArguments[key0];
                if (contextArguments[value0] != null) {
                    map.put(key, contextArguments[value0]);
                }
            } else {
                throw new IllegalArgumentException("Context keys must be strings!");
            }
        }
        return map;
    }

    /**
     * Consumes action results and shows the awarded-points message in a snackbar whose action
     * opens LoyaltyOnboardingActivity. The queue is held weakly, so once it has been collected,
     * results are ignored.
     */
    public static final class SnackbarListener implements Consumer<LoyaltyActionResult> {
        private final View view;
        private final Context context;
        private final WeakReference<SnackbarQueue> snackbarQueue;

        private final static int SNACK_BAR_DISPLAY_DURATION_MILLIS = 4000;

        public SnackbarListener(@NonNull final View view, final @Nullable SnackbarQueue snackbarQueue) {
            Preconditions.checkNotNull(view);
            this.context = view.getContext();
            this.snackbarQueue = new WeakReference<>(snackbarQueue);
            // Prefers a CoordinatorLayout host and falls back to Utils.findContent when none is
            // found.
            View v = findCoordinatorLayout(view);

            //noinspection ConstantConditions
            if (v == null) {
                v = Utils.findContent(view);
            }
            //noinspection ConstantConditions
            this.view = v;
        }

        @Override
        public void accept(final LoyaltyActionResult actionResult) {
            final SnackbarQueue queue = snackbarQueue.get();
            final LoyaltyActionResult.PointsAwarded pointsAwarded = actionResult.pointsAwarded;
            // Nothing is shown without a points message, so error results and replies without
            // points_awarded are ignored.
            if (pointsAwarded != null && pointsAwarded.message != null && queue != null) {
                // The duration is a custom length in milliseconds rather than one of the Snackbar
                // LENGTH constants.
                final Snackbar snackbar = Snackbar.make(view, pointsAwarded.message, SNACK_BAR_DISPLAY_DURATION_MILLIS);
                snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.ci_primary));
                snackbar.setAction(context.getString(R.string.lpt_points), v -> {
                    context.startActivity(new Intent(context, LoyaltyOnboardingActivity.class));
                });
                queue.show(snackbar);
            }
        }

        @Nullable
        static private View findCoordinatorLayout(@Nullable final View view)
        {
            //noinspection CastToConcreteClass,SuspiciousMethodCalls
            for (ViewParent parent = (view instanceof ViewParent) ? (ViewParent) view : null; parent != null; parent = parent.getParent())
            {
                if (parent instanceof CoordinatorLayout)
                {
                    return (CoordinatorLayout) parent;
                }
            }
            return null;
        }
    }
}
