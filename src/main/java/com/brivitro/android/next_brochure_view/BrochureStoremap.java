/*
 * Shows a brochure's stores on a Google map together with the user's position, and an info card
 * for one selected store. Each time the camera stops, onCameraIdle asks StoreService for the
 * brochure's stores within the visible radius. Each store is turned into a pin by StorePinFactory
 * and added as a marker. The first result becomes currentStore. showCurrentStore then highlights
 * its marker, frames the user and the store above the card, and fills in title, address, opening
 * hours and favourite state. setBrochure must be called before the map settles, since a brochureId
 * of 0 blocks every fetch.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivitro.android.R;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.StoreResult;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.storemap.LocationMap;
import com.brivitro.android.storemap.ObservableLifoSet;
import com.brivitro.android.storemap.StoreMarker;
import com.brivitro.android.storemap.StorePinFactory;
import com.brivitro.android.storemap.StoremapActivity;
import com.brivitro.android.tracking.TrackingManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class BrochureStoremap extends Fragment implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
	/**
	 * Converted to pixels in onAttach; at a density of 2, 16dp becomes 32px and 195dp becomes
	 * 390px.
	 */
	private final static int MARKER_PADDING_DP = 16;
	private final static int TOP_MARKER_PADDING_DP = 195;
	/**
	 * Key of the view tag on the fab that holds the last known favourite Boolean;
	 * toggleFavoriteStatus reads it to pick the dimmed and the restored icon.
	 */
	private final static int TAG_FAVORED = R.id.favorites;
	private final static int[] WEEKDAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
	/**
	 * Matches "9:05" or "21:30": group 1 is the hour (one or two digits, the first 0-2) and group
	 * 2 is the minutes (00-59).
	 */
	private final static Pattern HOUR_PATTERN = Pattern.compile("([0-2]?\\d):([0-5]\\d)");
	private static final int MAX_MARKERS = 100;

	@BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
	@BindView(R.id.map) MapView mapView;
	@BindView(R.id.card) View card;
	@BindView(R.id.infos) View infos;
	@BindView(R.id.company_title) TextView companyTitle;
	@BindView(R.id.store_title) TextView storeTitle;
	@BindView(R.id.store_address) TextView storeAddress;
	@BindView(R.id.store_opening_hours) TextView storeOpeningHours;
	@BindView(R.id.fallback) View fallback;
	@BindView(R.id.more_infos) View moreInfos;
	@BindView(R.id.fab) FloatingActionButton fab;

	@Inject StoreService storeService;
	@Inject TrackingManager trackingManager;
	@Inject Toaster toaster;
	@Inject LocationManager locationManager;
	@Inject FavoritesManager favoritesManager;

	/**
	 * At most MAX_MARKERS store markers; every marker the set reports as removed is taken off the
	 * map and out of locationMap by the constructor's subscription.
	 */
	private final ObservableLifoSet<StoreMarker> markers = new ObservableLifoSet<>(MAX_MARKERS);
	private final LocationMap locationMap = new LocationMap();
	/**
	 * Holds every Rx subscription of this fragment; onDestroyView clears it so no callback touches
	 * views after unbind.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	private Unbinder unbinder;
	private GoogleMap map;

	private long brochureId;
	private long companyId;
	private UserLocation userLocation;
	/**
	 * Store shown in the card; set once from the first fetch result, then changed only by marker
	 * clicks.
	 */
	private Store currentStore;
	private int markerPadding;
	private int topMarkerPadding;
	/**
	 * Store of the previous showCurrentStore call, so an impression is tracked only when the shown
	 * store changes.
	 */
	private Store lastStore;
	private StorePinFactory storePinFactory;

	public BrochureStoremap() {
		// Subscribed in the constructor so that cleanup holds for the whole life of the set,
		// before any marker is added.
		markers.removed().subscribe((marker) -> {
			locationMap.remove(marker.store);
			marker.remove();
		});
	}

	public void setBrochure(long brochureId, long companyId) {
		this.brochureId = brochureId;
		this.companyId = companyId;
	}

	@Override
	public void onAttach(Context context) {
		// AndroidSupportInjection needs to run before super.onAttach so the injected fields exist
		// for the rest of this method.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		// Last known location read once; if it is null, no user marker is drawn and the camera is
		// never framed around a store.
		userLocation = locationManager.getLastLocation();
		storePinFactory = new StorePinFactory(getResources());
		markerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARKER_PADDING_DP, getResources().getDisplayMetrics());
		topMarkerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOP_MARKER_PADDING_DP, getResources().getDisplayMetrics());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_brochure_storemap, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		unbinder = ButterKnife.bind(this, view);

		mapView.onCreate(savedInstanceState);
		mapView.getMapAsync(this);

		// Pull-to-refresh is turned off; the layout serves only as a loading spinner, started here
		// and stopped when a fetch finishes or fails.
		refreshLayout.setEnabled(false);
		refreshLayout.setColorSchemeResources(R.color.confetti_blue, R.color.confetti_green, R.color.confetti_red, R.color.confetti_yellow);
		refreshLayout.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics()));

		refreshLayout.setRefreshing(true);

		// Clicks pass through Debounce so rapid taps do not start overlapping favourite toggles or
		// activity launches.
		fab.setOnClickListener(Debounce.debounce((v) -> toggleFavoriteStatus()));
		moreInfos.setOnClickListener(Debounce.debounce((v) -> showMoreInfos()));
	}

	@Override
	public void onStart() {
		super.onStart();
		mapView.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
		// Favourite state may have changed in another screen, so it is reloaded on every resume.
		updateCurrentStoreFavoriteStatus();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mapView != null) mapView.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mapView != null) mapView.onStop();
	}

	@Override
	public void onDestroyView() {
		disposables.clear();
		if (mapView != null) mapView.onDestroy();
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mapView != null) mapView.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (mapView != null) mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (mapView != null) mapView.onLowMemory();
	}

	@Override
	public void onMapReady(GoogleMap map) {
		this.map = map;

		map.setIndoorEnabled(false);

		UiSettings uiSettings = map.getUiSettings();
		uiSettings.setAllGesturesEnabled(true);
		uiSettings.setMapToolbarEnabled(false);
		uiSettings.setZoomControlsEnabled(false);
		uiSettings.setMyLocationButtonEnabled(false);
		uiSettings.setCompassEnabled(false);
		uiSettings.setIndoorLevelPickerEnabled(false);

		if (userLocation != null) {
			LatLng userLatLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());

			MarkerOptions options = new MarkerOptions();
			options.position(userLatLng);
			// zIndex 3 keeps the user pin above store pins, which use 0 or 1.
			options.zIndex(3);
			options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
			map.addMarker(options);

			map.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 14));

			// A store chosen before the map was ready is only framed here, once a map exists to
			// move.
			if (currentStore != null) showCurrentStore(true);
		}

		map.setOnCameraIdleListener(this);
		map.setOnMarkerClickListener(this);
	}

	@Override
	public void onCameraIdle() {
		// Guards stop a fetch before the map is ready, before setBrochure ran, or after the views
		// were unbound.
		if (map == null || brochureId == 0 || refreshLayout == null) return;

		LatLng location = map.getCameraPosition().target;

		refreshLayout.setRefreshing(true);

		// The service call runs on the io scheduler. Each store is turned into a marker through
		// addStore, and toList waits until every pin has been added before the result handler
		// runs.
		disposables.add(storeService.getBrochureStores(brochureId, ApiUtils.getGeo(location.latitude, location.longitude, getVisibleRadius()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.flattenAsObservable(StoreResult::getStores)
				.flatMapSingle(store -> addStore(store))
				.toList()
				.subscribe(list -> {
					refreshLayout.setRefreshing(false);

					if (!list.isEmpty()) {
						// the first store is always the closest
						if (currentStore == null) {
							currentStore = findNearestStore(list);
							showCurrentStore(true);
						}
					} else {
						// do not listen to camera movements any more
						map.setOnCameraIdleListener(null);

						showFallback();
					}
				}, (e) -> {
					// onError
					refreshLayout.setRefreshing(false);
					Utils.logThrowable(e, "Couldn't fetch stores");
					// After a failed fetch the fallback replaces the card only when no store
					// markers exist yet.
					if (markers.isEmpty()) showFallback();
				}));
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// The user pin has no tag and is skipped. Clicks during a fetch are also ignored.
		if (marker.getTag() != null && !refreshLayout.isRefreshing()) {
			Store store = (Store) marker.getTag();
			if (!store.equals(currentStore)) {
				currentStore = store;
				showCurrentStore(false);
			}
		}
		// Returning true consumes the click, so the map neither centres on the marker nor opens an
		// info window.
		return true;
	}

	/**
	 * Takes both screen diagonals of the visible region in metres, keeps the longer one and caps
	 * it at 1000. For example, diagonals of 640m and 600m give 640, and 1800m and 1750m give 1000.
	 */
	private int getVisibleRadius() {
		if (this.map == null) {
			throw new IllegalStateException("Can't get visible radius without map being ready yet");
		}

		float[] distanceTopLeftToBottom = new float[1];
		float[] distanceTopRightToBottom = new float[1];

		VisibleRegion visibleRegion = this.map.getProjection().getVisibleRegion();

		Location.distanceBetween(visibleRegion.farLeft.latitude, visibleRegion.farLeft.longitude, visibleRegion.nearRight.latitude, visibleRegion.nearRight.longitude, distanceTopLeftToBottom);
		Location.distanceBetween(visibleRegion.farRight.latitude, visibleRegion.farRight.longitude, visibleRegion.nearLeft.latitude, visibleRegion.nearLeft.longitude, distanceTopRightToBottom);

		return (int) Math.min(Math.max(distanceTopLeftToBottom[0], distanceTopRightToBottom[0]), 1000);
	}

	private Single<Store> addStore(Store store) {
		// The pin bitmap may be built off the main thread; the marker is added on the main thread
		// because the map accepts changes only there.
		return storePinFactory.makePin(store)
				.observeOn(AndroidSchedulers.mainThread())
				.map((descriptor) -> {
					addStoreMarker(store, descriptor);
					return store;
				});
	}

	private void addStoreMarker(Store store, BitmapDescriptor icon) {
		// The marker position comes from locationMap for this store, not taken directly from the
		// store's coordinates.
		LatLng location = locationMap.addAndGetFreeSpot(store);

		GoogleMap map = this.map;
		MarkerOptions options = new MarkerOptions();
		options.position(location);
		// The selected store gets zIndex 1 and the selected pin. showCurrentStore later shifts
		// zIndex by one when the selection moves.
		options.zIndex(store.equals(currentStore) ? 1 : 0);
		options.icon(store.equals(currentStore) ? storePinFactory.getSelectedStorePin() : icon);

		Marker marker = map.addMarker(options);
		marker.setTag(store);

		StoreMarker storeMarker = new StoreMarker(store, marker, icon);
		storeMarker.selected = store.equals(currentStore);

		markers.add(storeMarker);
	}

	private void showCurrentStore(boolean animate) {
		// Without both a user location and a store, only the fallback card is shown.
		if (userLocation == null && currentStore == null) {
			showFallback();
			return;
		}

		card.setVisibility(View.VISIBLE);
		infos.setVisibility(View.VISIBLE);
		fallback.setVisibility(View.GONE);
		fab.setVisibility(View.VISIBLE);

		if (currentStore == null) {
			showFallback();
			return;
		}

		if (this.map != null) {
			boolean markerFound = false;

			// Only one marker stays selected: the current store's marker is raised and given the
			// selected pin, and the one selected before gets its own icon and zIndex back.
			for (StoreMarker storeMarker : markers) {
				if (storeMarker.store.equals(currentStore)) {
					markerFound = true;

					if (!storeMarker.selected) {
						storeMarker.selected = true;
						storeMarker.marker.setIcon(storePinFactory.getSelectedStorePin());
						storeMarker.marker.setZIndex(storeMarker.marker.getZIndex() + 1);
					}
				} else if (storeMarker.selected) {
					storeMarker.selected = false;
					storeMarker.marker.setIcon(storeMarker.icon);
					storeMarker.marker.setZIndex(storeMarker.marker.getZIndex() - 1);
				}
			}

			if (!markerFound) { // Add store that is not in the cache
				// The selected store may have no marker, for example after it was evicted from
				// markers, so it is added again.
				disposables.add(addStore(currentStore).subscribe());
			}

			if (animate && userLocation != null) {
				Projection p = this.map.getProjection();

				LatLng userLatLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
				LatLng currentLatLng = new LatLng(currentStore.getLatitude(), currentStore.getLongitude());

				Point currentPoint = p.toScreenLocation(currentLatLng);
				Point userPoint = p.toScreenLocation(userLatLng);

				// Mirrors the store's screen point through the user's point, so the user ends up
				// in the middle. User (500,800) and store (300,600) give (700,1000).
				LatLng rightLatLng = p.fromScreenLocation(new Point(userPoint.x + (userPoint.x - currentPoint.x), userPoint.y + (userPoint.y - currentPoint.y)));

				this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(
						new LatLngBounds.Builder()
								.include(userLatLng)
								.include(currentLatLng)
								.include(rightLatLng)
								.build(),
						markerPadding));

				// without the card in the way
				Projection projection = this.map.getProjection();
				// After the first move, the bounds are stretched upwards by topMarkerPadding and
				// downwards by the height the card covers plus that padding. The animated camera
				// then keeps both pins clear of the card and the top of the screen.
				Point topPoint = projection.toScreenLocation(projection.getVisibleRegion().latLngBounds.northeast);
				topPoint.y -= topMarkerPadding;
				LatLng topLatLng = projection.fromScreenLocation(topPoint);

				Point bottomPoint = projection.toScreenLocation(projection.getVisibleRegion().latLngBounds.southwest);
				bottomPoint.y += mapView.getMeasuredHeight() - card.getTop() + topMarkerPadding;
				LatLng bottomLatLng = projection.fromScreenLocation(bottomPoint);

				this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(
						new LatLngBounds.Builder()
								.include(topLatLng)
								.include(userLatLng)
								.include(currentLatLng)
								.include(rightLatLng)
								.include(bottomLatLng)
								.build(),
						markerPadding));
			}
		}

		companyTitle.setText(currentStore.getCompany().title);
		// The store title is shown only when it differs from the company title.
		if (!currentStore.getTitle().equals(currentStore.getCompany().title)) {
			storeTitle.setText(currentStore.getTitle());
			storeTitle.setVisibility(View.VISIBLE);
		} else {
			storeTitle.setVisibility(View.GONE);
		}
		storeAddress.setText(currentStore.getFormattedAddress().getAddressLinesConcat("\n"));
		currentStore.renderHoursFormat(this::renderOpeningHours);

		updateCurrentStoreFavoriteStatus();

		if (lastStore == null || !currentStore.equals(lastStore)) {
			trackingManager.trackImpression(currentStore, "");
		}

		lastStore = currentStore;
	}

	private void updateCurrentStoreFavoriteStatus() {
		if (currentStore == null) return;

		// Disposing the previous lookup keeps a late answer for an earlier store from setting the
		// fab of the current one.
		if (favoriteStoreDisposable != null) {
			favoriteStoreDisposable.dispose();
		}

		favoriteStoreDisposable = favoritesManager.isFavored(currentStore)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((favored) -> {
					fab.setTag(TAG_FAVORED, favored);
					fab.setImageResource(favored
							? R.drawable.ic_favorite_white_24dp
							: R.drawable.ic_favorite_outline_white_24dp);
				});
		disposables.add(favoriteStoreDisposable);
	}

	/**
	 * Relies on the service returning stores nearest first; an empty list gives null.
	 */
	private static Store findNearestStore(List<Store> stores) {
		if (!stores.isEmpty()) return stores.get(0);
		return null;
	}

	private void showFallback() {
		card.setVisibility(View.VISIBLE);
		fallback.setVisibility(View.VISIBLE);
		infos.setVisibility(View.GONE);
		fab.setVisibility(View.GONE);
	}

	private Disposable favoriteStoreDisposable;

	// shows whether the store is open, will open or is closed today
	private void renderOpeningHours(List<Store.Hour> hours, String priceRange) {
		GregorianCalendar calendar = new GregorianCalendar();
		Calendar now = new GregorianCalendar();

		String status = null;

		if (hours != null && !hours.isEmpty()) {
			for (int wd : WEEKDAYS) {
				calendar.set(Calendar.DAY_OF_WEEK, wd);
				final boolean today = now.get(Calendar.DAY_OF_WEEK) == wd;

				boolean closed = true;

				for (Store.Hour hour : hours) {
					calendar.setTimeInMillis(now.getTimeInMillis());
					// Maps the store's weekday to Calendar constants: 0 and 7 become SUNDAY (1), 1
					// becomes MONDAY (2) and 6 becomes SATURDAY (7).
					if ((hour.getWeekday() % 7) + 1 == wd) {
						boolean open = false;
						boolean willOpen = false;

						for (Store.Hour.Time time : hour.getTimes()) {
							if (today) {
								Matcher matcher = HOUR_PATTERN.matcher(time.getFrom());
								if (matcher.find()) {
									calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(1)));
									calendar.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2)));
									if (now.before(calendar)) {
										if (!open && !willOpen) {
											status = getResources().getString(R.string.hour_will_open, time.getFrom());
											willOpen = true;
										}
									} else {
										Matcher toMatcher = HOUR_PATTERN.matcher(time.getTo());
										if (toMatcher.find()) {
											int hourOfDay = Integer.parseInt(toMatcher.group(1));
											// A closing hour earlier than the opening hour means
											// the slot ends after midnight, so 22:00-02:00 closes
											// on the next day.
											if (hourOfDay < calendar.get(Calendar.HOUR_OF_DAY)) {
												calendar.add(Calendar.DAY_OF_YEAR, 1);
											}
											calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
											calendar.set(Calendar.MINUTE, Integer.parseInt(toMatcher.group(2)));
											if (now.after(calendar)) {
												if (!willOpen) status = getResources().getString(R.string.hour_closed_sentence);
											} else {
												status = getResources().getString(R.string.hour_now_open, time.getFrom(), time.getTo());
												open = true;
											}
										}
									}
								}
							}
							// Any time entry for the day, parsable or not, counts the day as not
							// closed.
							closed = false;
						}
					}
				}

				if (closed && today) {
					status = getResources().getString(R.string.hour_closed_sentence);
				}
			}
		}

		if (status != null) {
			storeOpeningHours.setText(status);
			storeOpeningHours.setVisibility(View.VISIBLE);
		} else {
			storeOpeningHours.setVisibility(View.GONE);
		}
	}

	private void toggleFavoriteStatus() {
		if (currentStore == null) {
			return;
		}

		if (favoriteStoreDisposable != null) favoriteStoreDisposable.dispose();

		// The dimmed icon marks the toggle as pending; the error path restores the icon from the
		// unchanged tag.
		fab.setImageResource((Boolean) fab.getTag(TAG_FAVORED)
				? R.drawable.ic_favorite_white50_24dp
				: R.drawable.ic_favorite_outline_white50_24dp);

		favoriteStoreDisposable = favoritesManager.toggle(currentStore, userLocation)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((favored) -> {
							fab.setTag(TAG_FAVORED, favored);
							fab.setImageResource(favored
									? R.drawable.ic_favorite_white_24dp
									: R.drawable.ic_favorite_outline_white_24dp);

							if (favored) {
								toaster.showShort(R.string.store_marked_favorite);
							} else {
								toaster.showShort(R.string.store_unmarked_favorite);
							}
						},
						(e) -> {
							fab.setImageResource((Boolean) fab.getTag(TAG_FAVORED)
									? R.drawable.ic_favorite_white_24dp
									: R.drawable.ic_favorite_outline_white_24dp);
							Utils.logThrowable(e, "failed to switch favorite status");
							toaster.showLong(R.string.fav_stores_network_failure);
						});
		disposables.add(favoriteStoreDisposable);
	}

	private void showMoreInfos() {
		if (currentStore != null) {
			// With a selected store the store map screen opens; otherwise the company detail opens
			// if a company id was set, and with neither the click does nothing.
			startActivity(new Intent(getContext(), StoremapActivity.class).putExtra("store", currentStore));
		} else if (companyId != 0) {
			startActivity(new Intent(getContext(), DetailActivity.class)
					.putExtra("company_id", companyId)
			);
		}
	}
}
