// Stand-in for the Play services app that hosts maps (missing on these machines), behind the served maps client, for the tests.
package com.brivitro.android;

import android.graphics.Point;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test support: the Play services app that hosts maps is missing here. This stands in for it behind
 * the maps client: a map that is ready at once, idles once its camera listener is set, keeps its
 * camera where the app moves it (1 km across) and keeps the markers the app adds.
 */
public final class FakeMapsHost implements InvocationHandler {
    public final List<MarkerOptions> markers = new ArrayList<>();
    private final Map<Object, Object> tags = new HashMap<>();
    private LatLng target = new LatLng(0, 0);

    public static FakeMapsHost install() {
        FakeMapsHost host = new FakeMapsHost();
        ReflectionHelpers.setStaticField(zzbz.class, "zzcl", host.proxy(zze.class));
        return host;
    }

    public static void uninstall() {
        ReflectionHelpers.setStaticField(zzbz.class, "zzcl", null);
        ReflectionHelpers.setStaticField(MapsInitializer.class, "zzbm", false);
        ReflectionHelpers.setStaticField(CameraUpdateFactory.class, "zzf", null);
        ReflectionHelpers.setStaticField(BitmapDescriptorFactory.class, "zzcm", null);
    }

    private Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
    }

    @Override
    public Object invoke(Object self, Method m, Object[] a) throws Throwable {
        if (m.getDeclaringClass() == zzt.class && m.getName().equals("zze")) {
            tags.put(self, a[0]);
            return null;
        }
        if (m.getDeclaringClass() == zzt.class && m.getName().equals("zzk")) return tags.get(self);
        switch (m.getName()) {
            case "equals":
            case "zzj":
                return a == null ? System.identityHashCode(self) : self == a[0];
            case "hashCode":
                return System.identityHashCode(self);
            case "toString":
                return "FakeMapsHost";
            case "getView":
            case "onCreateView":
                return ObjectWrapper.wrap(new FrameLayout(RuntimeEnvironment.getApplication()));
            case "getMapAsync":
                ((zzap) a[0]).zza((IGoogleMapDelegate) proxy(IGoogleMapDelegate.class));
                return null;
            case "newLatLng":
            case "newLatLngZoom":
            case "newLatLngBounds":
                return ObjectWrapper.wrap(a[0]);
            case "moveCamera":
            case "animateCamera":
                Object update = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                // The camera jumps straight to the point, or to the centre of the bounds, instead
                // of animating as a real map does; any zoom or padding passed to the camera
                // factory is dropped.
                target = update instanceof LatLng ? (LatLng) update : ((LatLngBounds) update).getCenter();
                return null;
            case "getCameraPosition":
                // Zoom always reads 14 and tilt and bearing 0, whatever the app sets, where a real
                // map reports its live values.
                return new CameraPosition(target, 14, 0, 0);
            case "getVisibleRegion":
                double d = 0.0045;
                LatLng nearLeft = new LatLng(target.latitude - d, target.longitude - d);
                LatLng farRight = new LatLng(target.latitude + d, target.longitude + d);
                return new VisibleRegion(nearLeft, new LatLng(nearLeft.latitude, farRight.longitude),
                        new LatLng(farRight.latitude, nearLeft.longitude), farRight, new LatLngBounds(nearLeft, farRight));
            case "toScreenLocation":
                LatLng at = (LatLng) a[0];
                // Uses a fixed 1e5 pixels per degree with no camera offset, unlike the real
                // projection; fromScreenLocation reverses it, so 52.123456 comes back as 52.12345.
                return ObjectWrapper.wrap(new Point((int) (at.longitude * 1e5), (int) (-at.latitude * 1e5)));
            case "fromScreenLocation":
                Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                return new LatLng(-p.y / 1e5, p.x / 1e5);
            case "setOnCameraIdleListener":
                if (a[0] != null) new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        ((zzn) a[0]).onCameraIdle();
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });
                return null;
            case "addMarker":
                markers.add((MarkerOptions) a[0]);
                return proxy(zzt.class);
        }
        Class<?> r = m.getReturnType();
        // Other calls answer false, zero, an empty wrapper or a blank proxy instead of real map
        // behaviour.
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == float.class) return 0f;
        if (r == IObjectWrapper.class) return ObjectWrapper.wrap(new Object());
        if (IInterface.class.isAssignableFrom(r)) return proxy(r);
        return null;
    }
}
