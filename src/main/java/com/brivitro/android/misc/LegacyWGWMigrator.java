/*
 * Moves data left by the legacy app into the current app. isUpgradingUser gates all of the work
 * and is true when the legacy preferences file still holds its marker key and settings lack the
 * finished flag. migrateLastLocation hands the first acceptable legacy location to
 * LocationManager. triggerSearchAgentMigration calls it first, because the server request needs a
 * location. It then posts that location with the user UUID and device ID to the server. The
 * returned ID is stored in settings, and later calls return early when it is present.
 */
package com.brivitro.android.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.brivitro.android.entity.Searchagentmigration;
import com.brivitro.android.favorites.FavoritesSyncService;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.rest.UserService;
import com.brivitro.android.tracking.Tracker;

import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * This class takes care of migrating legacy app data into WGW.
 */
public class LegacyWGWMigrator {
	private static final String LEGACY_LOCATION_HISTORY = "recently_used_locations";
	/**
	 * The presence of this legacy key marks a device that ran the old app.
	 */
	private static final String LEGACY_INDICATOR_SETTING = "selected_market";

	private final LocationManager locationManager;
	private final WorkManager workManager;
	private final UserService userService;
	private final Settings settings;
	private final Tracker tracker;
	private final SharedPreferences preferences;
	private final Permissions permissions;
	private final String deviceId;

	public LegacyWGWMigrator(@NonNull Context context, WorkManager workManager, Settings settings,
						@NonNull Permissions permissions, UserService userService,
						@NonNull Tracker tracker, LocationManager locationManager) {
		this.workManager = workManager;
		this.settings = settings;
		this.permissions = permissions;
		this.userService = userService;
		this.tracker = tracker;
		this.locationManager = locationManager;

		// Legacy data is read from the preferences file named after the package.
		preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
	}

	public boolean isUpgradingUser() {
		return preferences.contains(LEGACY_INDICATOR_SETTING) &&
				!settings.getBoolean("WGW_MIGRATION_FINISHED");
	}

	/**
	 * Returns true when a location already exists, even for users who are not upgrading, or when a
	 * legacy entry was accepted. Returns false otherwise.
	 */
	public boolean migrateLastLocation() {
		if(locationManager.hasLocation()) {
			return true;
		}

		if (!isUpgradingUser()) {
			return false;
		}

		String locationsString = preferences.getString(LEGACY_LOCATION_HISTORY, null);
		if (TextUtils.isEmpty(locationsString)) {
			return false;
		}
		Gson gson = new Gson();
		// The JSON array maps onto Location through the short serialized names. A null result is
		// skipped below.
		Location[] locations = gson.fromJson(locationsString, Location[].class);

		if(locations != null) {
			// 1 = manually entered location, 2 = GPS location
			int locationType = 1;
			// The location type comes from the permission held now, not from the stored entry.
			if (permissions.hasLocationPermission()) {
				locationType = 2;
			}

			// Entries are tried in array order. The first usable entry that LocationManager
			// accepts wins, and only then are the manual-location property and the seen-request
			// flag set.
			for (Location location : locations) {
				if(location.isUsable()) {
					if (locationManager.addLocationIfInValidCountry(new UserLocation(location.getLatitude(), location.getLongitude(), location.getAddress(), locationType))){
						if (locationType == 1) {
							tracker.setAppEventProperty("hasManualLocation", true);
						}
						settings.setHasSeenLocationRequest();
						return true;
					}
				}
			}
		}

		return false;
	}

	@SuppressLint("CheckResult")
	public void triggerSearchAgentMigration() {
		if (!isUpgradingUser()) {
			return;
		}

		// A stored ID means the server already migrated this user.
		if (settings.getString("WGW_SEARCH_AGENT_MIGRATION_ID") != null) {
			return;
		}

		migrateLastLocation();
		if (!locationManager.hasLocation()) {
			return;
		}

		UserLocation loc = locationManager.getLastLocation();

		// The request runs on the RxJava IO scheduler. On success the ID is stored and a favorites
		// sync is scheduled. On error the failure is only logged and no ID is stored, so the next
		// call posts again.
		userService.postSearchagentmigration(new Searchagentmigration(settings.getUserUuidInRFCFormat(), deviceId,
				loc.getLatitude(), loc.getLongitude()))
				.subscribeOn(Schedulers.io())
				.subscribe(searchagentmigration -> {
							settings.setString("WGW_SEARCH_AGENT_MIGRATION_ID", searchagentmigration.id);
							FavoritesSyncService.scheduleNow(workManager);
						}, e -> Utils.logThrowable(e, "Failed to migrate search agents")
				);
	}

	/**
	 * Gson model of one legacy location entry. Each getter prefers the override field, read from
	 * keys a to d, over the plain field.
	 */
	private class Location {
		private String address;
		@SerializedName("c")
		private Double latitudeOverride = null;
		private Double latitude = null;
		@SerializedName("d")
		private Double longitudeOverride = null;
		private Double longitude = null;
		@SerializedName("a")
		private String addressOverride = null;
		/** Google Place ID */
		@SerializedName("b")
		private String placeIdOverride = null;
		private String placeId = null;

		public boolean isUsable() {
			// Needs a latitude and a longitude, each from either source. For example, "c" plus a
			// plain longitude is usable.
			return ((latitudeOverride != null) || (latitude != null)) && ((longitudeOverride != null) || (longitude != null));
		}

		public double getLatitude() {
			return latitudeOverride != null ? latitudeOverride : latitude != null ? latitude : 0;
		}

		public double getLongitude() {
			return longitudeOverride != null ? longitudeOverride : longitude != null ? longitude : 0;
		}

		public String getAddress() {
			String addr = addressOverride != null ? addressOverride : address != null ? address : null;
			if(addr == null) {
				// The fallback puts longitude first, and the German locale uses a comma decimal.
				// Longitude 13.4049 with latitude 52.52 gives "13,405 52,520".
				addr = String.format(Locale.GERMAN, "%.3f %.3f", getLongitude(), getLatitude());
			}
			return addr;
		}

		public String getPlaceId() {
			return placeIdOverride != null ? placeIdOverride : placeId;
		}
	}

}
