/*
 * Wraps a NotificationCompat.Builder to assemble a push notification from text, image URLs and
 * intents. Each instance takes an id that differs from every other builder's in the process and
 * serves both as the notification id and as the request code of its PendingIntents. Setters ignore
 * empty input and return the builder for chaining; URLs are only stored at that point. build()
 * then downloads the big picture and large icon synchronously through a client with 15-second
 * timeouts, scales the icon, applies colour, small icon and styles, and caches the resulting
 * Notification.
 */
package com.brivitro.android.cim_notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.brivitro.android.R;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.sybelix.misc.Preconditions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * proxy class to create a {@link Notification} (based on {@link NotificationCompat})
 */
public class CimNotificationBuilder {

    /**
     * Math.random() * 10000 + 1 cast to int starts the seed somewhere from 1 to 10000; each
     * builder increments it once, so ids differ between builders within a process.
     */
    private static final AtomicInteger sNotificationIdSeed = new AtomicInteger((int) (Math.random() * 10000 + 1));

    /**
     * Target length in dp of the large icon's longer side; resizeLargeIcon scales to it in both
     * directions.
     */
    private static final int MIN_NOTIFICATION_ICON_SIZE_DP = 64;

    private final Context mContext;
    private final NotificationCompat.Builder mProxiedBuilder;
    private final int mNotificationId;

    private String mLargeIconUrl;
    private Bitmap mLargeIcon;
    private String mBigPictureUrl;
    private Bitmap mBigPicture;
    /**
     * Result of the first build(); once set, later builds return this same object.
     */
    private Notification mNotification;
    private String mTicker;
    private String mTitle;

    private final OkHttpClient mHttpClient;

    private static final String ID_LARGE_ICON = "large_icon";
    private static final String ID_BIG_PICTURE = "big_picture";

    public CimNotificationBuilder(Context context, OkHttpClient httpClient) {
        Preconditions.checkNotNull(context);
        mContext = context;
        // Taken once here so getNotificationId, the content intent and the delete intent all share
        // the same id.
        mNotificationId = sNotificationIdSeed.incrementAndGet();

        // A derived client gets the 15-second connect and read timeouts; the client passed in
        // keeps its own settings.
        OkHttpClient.Builder httpClientBuilder = httpClient.newBuilder();
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        mHttpClient = httpClientBuilder.build();

        // Posts to the channel with id main; the notification uses default sound, vibration and
        // lights, alerts only once, is cleared when tapped and shows its content on the lock
        // screen.
        mProxiedBuilder = new NotificationCompat.Builder(mContext, "main");
        mProxiedBuilder.setDefaults(Notification.DEFAULT_ALL);
        mProxiedBuilder.setOnlyAlertOnce(true);
        mProxiedBuilder.setAutoCancel(true);
        mProxiedBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public CimNotificationBuilder setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            // Kept separately so build() can reuse it as the big-picture title.
            mTitle = title;
            mProxiedBuilder.setContentTitle(title);
        }
        return this;
    }

    public CimNotificationBuilder setTicker(String ticker) {
        if (!TextUtils.isEmpty(ticker)) {
            // upper length limit for the ticker text
            final int maxTickerLength = 50;

            // E.g. a 60-character ticker becomes its first 50 characters plus three dots, 53 in
            // all; the shortened text is also what build() uses as the big-picture summary.
            if (ticker.length() > maxTickerLength) {
                ticker = ticker.substring(0, maxTickerLength) + "...";
            }

            mTicker = ticker;
            mProxiedBuilder.setTicker(ticker);
        }

        return this;
    }

    public CimNotificationBuilder setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // BigTextStyle lets a long message expand; build() replaces this style when a big
            // picture was downloaded.
            mProxiedBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            mProxiedBuilder.setContentText(message);
        }

        return this;
    }

    public CimNotificationBuilder setLargeIconUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mLargeIconUrl = url;
        }
        return this;
    }

    public CimNotificationBuilder setBigPictureUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mBigPictureUrl = url;
        }
        return this;
    }

    public CimNotificationBuilder setContentIntent(Intent intent) {
        if (intent != null) {
            PendingIntent contentIntent;
            // Intents aimed at OgOpenReceiver are sent as a broadcast. All others open on a back
            // stack of StartscreenActivity, so Back returns to the start screen. The request code is
            // this builder's id, so a later notification doesn't overwrite this one's extras.
            if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("OgOpenReceiver")) {
                contentIntent = PendingIntent.getBroadcast(mContext, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent startscreenActivityIntent = new Intent(mContext, StartscreenActivity.class);
                contentIntent = TaskStackBuilder.create(mContext)
                        .addParentStack(StartscreenActivity.class)
                        .addNextIntent(startscreenActivityIntent)
                        .addNextIntent(intent)
                        .getPendingIntent(mNotificationId, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mProxiedBuilder.setContentIntent(contentIntent);
        }
        return this;
    }

    public CimNotificationBuilder setDeleteIntent(OnBuildDeleteIntent builder) {
        if (builder != null) {
            // The callback gets this builder's id so the delete PendingIntent can be made distinct
            // per notification; a null result leaves no delete intent set.
            PendingIntent deleteIntent = builder.build(mNotificationId);
            if (deleteIntent != null) {
                mProxiedBuilder.setDeleteIntent(deleteIntent);
            }
        }

        return this;
    }

    public Notification build() {
        // Downloads run on the calling thread and can block up to the client timeouts, so build()
        // must not be called on the main thread; a failed download simply leaves that image out.
        if (!TextUtils.isEmpty(mBigPictureUrl)) {
            mBigPicture = downloadImage(mBigPictureUrl);
        }
        if (!TextUtils.isEmpty(mLargeIconUrl)) {
            Bitmap largeIcon = downloadImage(mLargeIconUrl);
            if (largeIcon != null) {
                mLargeIcon = resizeLargeIcon(largeIcon);
            }
        }

        // Only the first call configures and builds; later calls return the cached notification.
        if (mNotification == null) {
            mProxiedBuilder.setColor(ContextCompat.getColor(mContext, R.color.ci_primary));
            mProxiedBuilder.setSmallIcon(R.drawable.ic_push_notification);
            if (mLargeIcon != null) {
                mProxiedBuilder.setLargeIcon(mLargeIcon);
            }

            if (mBigPicture != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(mBigPicture);

                // Title and ticker become the expanded title and summary line of the big-picture
                // view when they were set.
                if (!TextUtils.isEmpty(mTitle)) bigPictureStyle.setBigContentTitle(mTitle);
                if (!TextUtils.isEmpty(mTicker)) bigPictureStyle.setSummaryText(mTicker);

                mProxiedBuilder.setStyle(bigPictureStyle);
            }

            mNotification = mProxiedBuilder.build();
        }
        return mNotification;
    }

    /**
     * Download and decode the image at the given url; returns null on failure
     */
    private Bitmap downloadImage(String imageUrl) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(imageUrl);
        requestBuilder.tag(imageUrl);

        Request request = requestBuilder.build();

        Response response = null;

        try {
            // An IOException such as a timeout leaves response null, which yields a null bitmap
            // below.
            response = mHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap result = null;
        if (response != null && response.isSuccessful()) {
            // BitmapFactory returns null when the bytes can't be decoded as an image, so a
            // non-image body also gives null.
            result = BitmapFactory.decodeStream(response.body().byteStream());
        }
        if (response != null) {
            // The body is closed whether or not the call succeeded, releasing the connection.
            response.body().close();
        }

        return result;
    }

    /**
     * resize the bitmap to {@link #MIN_NOTIFICATION_ICON_SIZE_DP} on the longer side
     */
    private Bitmap resizeLargeIcon(Bitmap bitmap) {
        // Example: at density 2.0 the target is 128 px, so a 256 x 512 bitmap scales by 0.25 to 64
        // x 128, and a 32 x 32 one scales up by 4 to 128 x 128.
        float minPixelSize = MIN_NOTIFICATION_ICON_SIZE_DP * mContext.getResources().getDisplayMetrics().density;
        float targetScale = minPixelSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        int targetWidth = (int) (bitmap.getWidth() * targetScale);
        int targetHeight = (int) (bitmap.getHeight() * targetScale);

        // The false flag turns off bilinear filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
    }

    /**
     * callback to create a {@link PendingIntent} to be executed on the remote notification-deletion
     */
    public interface OnBuildDeleteIntent {
        /**
         * notificationId is the builder's id, meant to serve as the PendingIntent request code.
         */
        PendingIntent build(int notificationId);
    }

}
