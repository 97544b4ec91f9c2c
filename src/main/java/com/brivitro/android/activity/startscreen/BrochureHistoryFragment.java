/*
 * Shows the brochures in the user's reading history as a paged grid. Ids read from local history
 * storage are grouped into pages of 30. Each page is requested from the offer service when the
 * adapter reports its load-more threshold. Results are added to the grid, or a fallback view
 * replaces the grid when nothing is found. onViewCreated binds views, wires the adapter and
 * presenter, then calls reload, which owns the single active subscription; onDestroyView disposes
 * of it.
 */
package com.brivitro.android.activity.startscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivitro.android.R;
import com.brivitro.android.entity.OfferResult;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.offers.BrochureAdapter;
import com.brivitro.android.offers.OffersGridView;
import com.brivitro.android.offers.OffersGridViewPresenter;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.BrochureHistory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class BrochureHistoryFragment extends Fragment {
   /**
    * Sets the page size for both the buffer over stored history ids and each getBrochuresByIds
    * request.
    */
   private static final int BROCHURES_PER_PAGE = 30;
   private BrochureAdapter adapter;
   private Disposable disposable;
   /**
    * Each emission asks for one more page. The subject does not replay, so events sent while no
    * pipeline is subscribed are lost.
    */
   private final Subject<Object> loadMoreEvents = PublishSubject.create();
   public static final String TAG = "TAG_BROCHURE_HISTORY_FRAGMENT";

   @Inject
   OfferService offerService;
   @Inject
   DatabaseHelper databaseHelper;
   @Inject
   LocationManager locationManager;
   @Inject
   TrackingManager trackingManager;
   @Inject
   Mixpanel mixpanel;
   @Inject
   OEWATracker oewaTracker;
   @Inject
   Toaster toaster;
   @Inject
   RuntimeToggles runtimeToggles;

   @BindView(R.id.brochures)
   @SuppressWarnings("unused")
   OffersGridView brochures;

   @BindView(R.id.fallback)
   @SuppressWarnings("unused")
   View fallback;

   @Override
   public void onAttach(final Context context) {
      AndroidSupportInjection.inject(this);
      super.onAttach(context);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.brochure_history_view, container, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      // Binding has to come first, because brochures and fallback are null until ButterKnife sets
      // them.
      ButterKnife.bind(this, view);
      adapter = new BrochureAdapter(runtimeToggles);

      brochures.setRuntimeToggles(runtimeToggles);
      brochures.setOfferAdapter(adapter);
      new OffersGridViewPresenter("startscreen.read", trackingManager, mixpanel).attachView(brochures);
      // The index is ignored; every threshold signal counts as one request for the next page.
      adapter.setLoadMoreThresholdReachedListener(index -> loadMoreEvents.onNext(new Object()));

      reload();
   }

   @Override
   public void onResume() {
      super.onResume();
      oewaTracker.trackView();
   }

   @Override
   public void onDestroyView() {
      // Disposing here keeps in-flight requests from touching views that are being torn down.
      if(disposable != null) disposable.dispose();
      super.onDestroyView();
   }

   private void reload() {
      // Disposing the old pipeline first ensures two subscriptions never feed the same grid at
      // once.
      if(disposable != null) disposable.dispose();

      brochures.reset();

      // The location is read once per reload, so every page in this pipeline uses the same geo
      // value.
      final String geo = ApiUtils.getGeo(locationManager.getLastLocation());
      // zipWith pairs each load event with the next page of ids, so one event yields one page.
      // With 65 ids the pages are 30, 30 and 5. After the third page the history source is
      // exhausted, zip completes, and later events do nothing. DROP discards load events that
      // arrive while downstream has no outstanding demand instead of queueing them. concatMap
      // fetches one page at a time and keeps the pages in order.
      disposable = loadMoreEvents.toFlowable(BackpressureStrategy.DROP)
              .zipWith(BrochureHistory.fetch(databaseHelper).buffer(BROCHURES_PER_PAGE), (ignore, page) -> page)
              .concatMap(ids -> {
                       // Only the copy is sorted; ids stays in history order for the reordering
                       // step below.
                       final ArrayList<Long> idList = new ArrayList<>(ids);
                       // Request the ids in ascending order.
                       Collections.sort(idList);
                       return offerService.getBrochuresByIds(idList, geo)
                                    .subscribeOn(Schedulers.io())
                                    .map(OfferResult::getOffers)
                                    // Restore the order of the history page.
                                    .map(offers -> {
                                       // Each offer is ranked by its id's position in the history
                                       // page. For ids [9, 3, 7] and returned offers [3, 7, 9],
                                       // the positions are 1, 2 and 0, which gives back [9, 3, 7].
                                       // An offer whose id is not in the page gets index -1 and
                                       // sorts first.
                                       Collections.sort(offers, (lhs, rhs) ->
                                               Integer.compare(ids.indexOf(lhs.getId()), ids.indexOf(rhs.getId())));
                                       return offers;
                                    }).toFlowable();
                    }
              )
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> {
                 fallback.setVisibility(View.GONE);
                 brochures.setVisibility(View.VISIBLE);
                 // Only an empty result with nothing shown yet brings up the fallback; an empty
                 // later page leaves the existing grid visible.
                 if(adapter.isEmpty() && result.isEmpty()) {
                    brochures.setVisibility(View.GONE);
                    fallback.setVisibility(View.VISIBLE);
                 }
                 else if(adapter.isEmpty()) {
                    // The first non-empty page goes through the grid view's setOffers; later pages
                    // are appended to the adapter.
                    brochures.setOffers(result);
                 }
                 else {
                    adapter.addOffers(result);
                 }
              }, throwable -> {
                 // An error ends the subscription, so no more pages load until reload runs again,
                 // which happens only when the view is created.
                 Utils.logThrowable(throwable, "Failed to load brochures from history");
                 toaster.informUserOfRequestError(throwable);
              }, () -> {
                 // With no history at all, zip completes without emitting, so this completion
                 // branch is the only place the fallback appears.
                 if(adapter.isEmpty()) {
                    brochures.setVisibility(View.GONE);
                    fallback.setVisibility(View.VISIBLE);
                 }
              });

      // This must come after subscribe, because the subject would drop an event sent before the
      // pipeline subscribes.
      loadMoreEvents.onNext(new Object()); // Immediately load first page.
   }

}
