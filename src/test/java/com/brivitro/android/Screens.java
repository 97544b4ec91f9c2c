package com.brivitro.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.location.LocationManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in on the port the app's resources name, waiting for the app's
 * background work, and the texts a screen shows.
 */
public final class Screens {
    private static StubBackend backend;

    private Screens() {
    }

    public static synchronized StubBackend backend() throws Exception {
        if (backend == null) {
            backend = new StubBackend();
            backend.start(18080);
        }
        return backend;
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MainActivity as the launcher opens it, past the privacy popup. */
    public static MainActivity throughGdpr() {
        return throughGdpr(null);
    }

    /** MainActivity started with the given intent, past the privacy popup. */
    public static MainActivity throughGdpr(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Dialog gdpr = ShadowDialog.getLatestDialog();
        gdpr.findViewById(R.id.gdpr_confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() != gdpr);
        return main;
    }

    /** Accepts the location popup and grants the permission it asks for. */
    public static void allowLocation(MainActivity main) {
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_location_ok).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** The location manager injected into MainActivity, to keep a location as the location screen does. */
    public static LocationManager locationManager(MainActivity main) {
        return ReflectionHelpers.getField(main, "locationManager");
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one started, launched. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits for the text on the screen, taps it and launches the activity that opens. */
    public static Activity open(Activity screen, String text) {
        await(() -> texts(screen).contains(text));
        clickable(screen.getWindow().getDecorView(), text).performClick();
        return next(screen);
    }

    /** The innermost clickable view showing the text. */
    public static View clickable(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || !texts(v).contains(text)) return null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** The first shown view of the type. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + ": " + texts(activity);
    }
}
