/*
 * Renders store pins as map icons: makePin draws a primary-colour pin with the store's initial off
 * the main thread, and getSelectedStorePin draws a dark pin with no letter once and caches it.
 * Both share drawPin and a bitmap size computed from 36 dp.
 */
package com.brivitro.android.storemap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.brivitro.android.R;
import com.brivitro.android.entity.Store;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Draws map pins: a drop in the primary colour carrying the first letter of the store's company
 * (or store) title, and a darker pin for the selected store.
 */
public class StorePinFactory {
    private static final int PIN_SIZE_DP = 36;

    private final Resources resources;
    private final int size;
    private BitmapDescriptor selectedStorePin;

    public StorePinFactory(Resources resources) {
        this.resources = resources;
        // Converts to whole pixels for this display; at a density of 2 this gives a 72-pixel
        // square bitmap.
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PIN_SIZE_DP, resources.getDisplayMetrics());
    }

    public Single<BitmapDescriptor> makePin(Store store) {
        return Single.<Bitmap>fromCallable(() -> drawPin(resources.getColor(R.color.ci_primary, null), initial(store)))
                .subscribeOn(Schedulers.computation())
                .map(bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public BitmapDescriptor getSelectedStorePin() {
        // Drawn on the calling thread the first time, then reused, so all selected markers share
        // one descriptor.
        if (selectedStorePin == null) {
            selectedStorePin = BitmapDescriptorFactory.fromBitmap(drawPin(resources.getColor(R.color.ci_primary_dark, null), null));
        }
        return selectedStorePin;
    }

    private static String initial(Store store) {
        String title = store.getCompany() != null && store.getCompany().title != null ? store.getCompany().title : store.getTitle();
        // The company title wins when both the company and its title exist; a null or empty title
        // gives null, and drawPin then draws no letter.
        return title == null || title.isEmpty() ? null : title.substring(0, 1).toUpperCase();
    }

    private Bitmap drawPin(int color, String letter) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // With size 36: radius 12 and center 18 give a head circle over x 6 to 30 and y 0 to 24,
        // and a tip from y 20.4, inside the circle, down to the bottom edge at 36.
        float radius = size / 3f;
        float center = size / 2f;
        canvas.drawOval(new RectF(center - radius, 0, center + radius, 2 * radius), paint);
        Path tip = new Path();
        tip.moveTo(center - radius / 2, 1.7f * radius);
        tip.lineTo(center + radius / 2, 1.7f * radius);
        tip.lineTo(center, size);
        tip.close();
        canvas.drawPath(tip, paint);
        if (letter != null) {
            paint.setColor(resources.getColor(android.R.color.white, null));
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyph is centred on y = radius, the circle's middle.
            canvas.drawText(letter, center, radius - (paint.descent() + paint.ascent()) / 2, paint);
        }
        return bitmap;
    }
}
