/*
 * Static helpers for connectivity checks, locale handling, view-tree searches, HTTP cache sizing,
 * ads, mail and camera-permission requests. The locale helpers read the preferred language from
 * default shared preferences through preferredLocale, and change nothing when none is set. Camera
 * requests go through one private method that records the first request in Settings and, on later
 * calls without a rationale, opens the app's system settings. The class has a private constructor
 * and no state besides constants.
 */
package com.brivitro.android.misc;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.StatFs;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brivitro.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sybelix.misc.utils.CommonUtils;
import com.sybelix.misc.utils.ToasterUtils;

import java.io.File;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.function.Function;

import retrofit2.HttpException;
import timber.log.Timber;

public final class Utils {
    /**
     * Request codes passed to requestPermissions, so the activity's permission result can tell
     * scan requests from upload requests.
     */
    public static final int REQUEST_CAMERA_PERMISSION_FOR_SCAN = 0;
    public static final int REQUEST_CAMERA_PERMISSION_FOR_UPLOAD = 1;

    /**
     * Bounds in bytes for calculateHttpCacheSize: 5 MB and 50 MB.
     */
    private static final long MIN_HTTP_CACHE_SIZE = 5 * 1024 * 1024;
    private static final long MAX_HTTP_CACHE_SIZE = 50 * 1024 * 1024;

    private Utils() {}

    public static void logThrowable(Throwable throwable, String message) {
        Timber.e(throwable, "%s", message);
    }

    public static String appName(Context context) {
        return context.getString(R.string.app_name);
    }

    public static boolean isOnline(Context context) {
        // A missing ConnectivityManager or no active network counts as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void withoutStrictMode(Runnable runnable) {
        // Both reads and writes are allowed, and the policy returned by the first call, taken
        // before either change, is restored afterwards even if the runnable throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();
        try {
            runnable.run();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * The first FloatingActionButton below the given view, or null.
     */
    public static FloatingActionButton findFAB(View view) {
        // Depth-first with children in index order; the view itself is checked first, so a FAB
        // passed in is returned as is.
        if (view instanceof FloatingActionButton) {
            return (FloatingActionButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FloatingActionButton fab = findFAB(group.getChildAt(i));
                if (fab != null) return fab;
            }
        }
        return null;
    }

    /**
     * The android.R.id.content view above the given view, else its root.
     */
    public static View findContent(View view) {
        View current = view;
        // Walks up the parents to the content view; if a parent is not a View before that, the
        // topmost view reached is returned.
        while (current.getId() != android.R.id.content) {
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) break;
            current = (View) parent;
        }
        return current;
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    private static Locale preferredLocale(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(Settings.KEY_PREFERRED_LANGUAGE, null);
        // An empty or missing preference gives null, which callers treat as no override.
        return TextUtils.isEmpty(language) ? null : new Locale(language);
    }

    /**
     * The context with the language the user picked in the settings, if any.
     */
    public static Context getLocalizedContext(Context context) {
        Locale locale = preferredLocale(context);
        if (locale == null) return context;
        // Copies the current configuration so only the locale changes, and returns a new context
        // rather than altering the given one.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    public static void updateAppConfiguration(Activity activity) {
        Locale locale = preferredLocale(activity);
        if (locale == null) return;
        // Sets the default locale as well, so code that uses Locale.getDefault also follows the
        // chosen language.
        Locale.setDefault(locale);
        // The application's resources are updated along with the activity's, so strings loaded
        // through the application context follow the same language.
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplicationContext().getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Starts the app again from its launcher activity in a new task, in the current language.
     */
    public static void restartApp(Context context, Settings settings) {
        Locale.setDefault(settings.getCurrentLocale());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent nothing is started or finished, though the default locale has
        // already been changed.
        if (intent == null) return;
        // NEW_TASK with CLEAR_TASK replaces the current task, and finishAffinity closes the
        // calling activity's stack too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    public static boolean hasGooglePlayServices(Context context) {
        // Any result other than SUCCESS, such as an update being needed, counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static File createHttpCacheDir(Context context) {
        File cacheDir = new File(context.getCacheDir(), "http");
        cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * 2% of the space of the cache's file system, between 5 and 50 MB.
     */
    public static long calculateHttpCacheSize(File dir) {
        long size = MIN_HTTP_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            // Total bytes of the file system divided by 50, which is 2%. For example, 64 GB gives
            // about 1.28 GB, which is clamped to 50 MB, while 128 MB gives about 2.6 MB, which is
            // raised to 5 MB.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException e) {
            Timber.w(e);
        }
        return Math.max(Math.min(size, MAX_HTTP_CACHE_SIZE), MIN_HTTP_CACHE_SIZE);
    }

    public static void loadBannerAd(PublisherAdView ad, AdListener listener) {
        ad.setAdListener(listener);
        ad.loadAd(new PublisherAdRequest.Builder().build());
    }

    public static int getStatusbarHeight(Resources resources) {
        return CommonUtils.getStatusbarHeight(resources);
    }

    public static String getStringInLocale(Resources resources, Locale locale, int resId, Object... args) {
        return CommonUtils.getStringInLocale(resources, locale, resId, args);
    }

    public static HttpException findHttpError(Throwable throwable) {
        return ToasterUtils.findHttpError(throwable);
    }

    public static void sendLoyaltySupportMail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(FlavourUtils.CONTACT_URL));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.loyalty_support_mail_subject, appName(activity)));
        // The chooser lets the user pick the mail app, and the subject carries the app name.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.loyalty_support_mail_chooser)));
    }

    /**
     * The density bucket name of the display, e.g. "xhdpi".
     */
    public static String getDensity(Resources resources) {
        int dpi = resources.getDisplayMetrics().densityDpi;
        // Each bucket takes all densities up to its ceiling: 400 dpi is above 320 (xhigh) and at
        // most 480 (xxhigh), so it gives xxhdpi, and anything at or below 160 gives mdpi.
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }

    public static boolean isSystemNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static <T, U extends Comparable<? super U>> Comparator<T> comparing(Function<? super T, ? extends U> key) {
        // Orders by the key's natural order; the key is computed afresh for both elements on each
        // comparison.
        return (a, b) -> key.apply(a).compareTo(key.apply(b));
    }

    public static <T> long maxOf(Collection<T> items, Function<? super T, Long> value) {
        // An empty collection returns Long.MIN_VALUE, and a null value from the function throws on
        // unboxing.
        long max = Long.MIN_VALUE;
        for (T item : items) {
            max = Math.max(max, value.apply(item));
        }
        return max;
    }

    public static void requestCameraPermissionForScan(Settings settings, Activity activity) {
        requestCameraPermission(settings, activity, REQUEST_CAMERA_PERMISSION_FOR_SCAN);
    }

    public static void requestCameraPermissionForUpload(Settings settings, Activity activity) {
        requestCameraPermission(settings, activity, REQUEST_CAMERA_PERMISSION_FOR_UPLOAD);
    }

    /**
     * Once the user has declined for good, the app's system settings are opened instead.
     */
    private static void requestCameraPermission(Settings settings, Activity activity, int requestCode) {
        // The flag is set only by an earlier call here; with it set and no rationale offered, the
        // app's system settings page is opened so the user can grant the permission there.
        if (settings.getBoolean("CAMERA_PERMISSION_REQUESTED")
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            activity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            return;
        }
        // Recorded before the request, so the next call can tell a first request from a repeated
        // one.
        settings.setBoolean("CAMERA_PERMISSION_REQUESTED", true);
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }
}
