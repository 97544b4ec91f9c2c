package com.brivitro.android.misc;

import android.content.res.Resources;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * A Single observer that tells the user of a failed request with a toast.
 */
public abstract class SuccessOrToastCallback<T> extends DisposableSingleObserver<T> {
    private final Toaster toaster;

    public SuccessOrToastCallback(Toaster toaster, Resources resources) {
        this.toaster = toaster;
    }

    @Override
    public void onError(Throwable e) {
        toaster.informUserOfRequestError(e);
    }
}
