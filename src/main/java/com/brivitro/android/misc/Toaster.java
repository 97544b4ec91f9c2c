/*
 * Shows toasts from any thread and picks request-error messages by connectivity and HTTP status.
 * Every public method ends in show, which posts to a handler on the main looper when it is called
 * off the main thread.
 */
package com.brivitro.android.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brivitro.android.R;
import com.sybelix.misc.utils.ToasterUtils;

import javax.inject.Inject;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Shows toasts on the main thread, from whatever thread the call comes.
 */
public class Toaster {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public Toaster(Context context) {
        // Keeps the application context when there is one, so a long-lived Toaster does not hold
        // on to the caller's context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void showShort(int resId) {
        show(context.getString(resId), Toast.LENGTH_SHORT);
    }

    public void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public void showLong(int resId) {
        show(context.getString(resId), Toast.LENGTH_LONG);
    }

    public void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public void informUserOfRequestError() {
        showLong(Utils.isOnline(context) ? R.string.error_request_failed : R.string.error_no_connection);
    }

    /**
     * Tells offline, server and other request failures apart.
     */
    public void informUserOfRequestError(Throwable throwable) {
        Timber.w(throwable, "Request failed");
        HttpException httpError = ToasterUtils.findHttpError(throwable);
        // Being offline wins over any HTTP code: a 503 while offline still shows the no-connection
        // message, while online it shows the server error, and a 404 or a non-HTTP failure shows
        // the generic one.
        if (!Utils.isOnline(context)) {
            showLong(R.string.error_no_connection);
        } else if (httpError != null && httpError.code() >= 500) {
            showLong(R.string.error_server);
        } else {
            showLong(R.string.error_request_failed);
        }
    }

    public void showError(Throwable throwable) {
        informUserOfRequestError(throwable);
    }

    private void show(CharSequence text, int duration) {
        // Toast needs a looper thread, so calls from background threads are posted; on the main
        // thread it shows at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            mainHandler.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
