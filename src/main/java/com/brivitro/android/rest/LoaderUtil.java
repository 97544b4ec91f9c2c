/*
 * Wraps LoaderManager.initLoader so that callers pass a loader supplier and a result callback
 * instead of writing a LoaderCallbacks class. Every start method ends in start, which builds the
 * anonymous callbacks. Because initLoader keeps a loader already registered under the id, the
 * supplier is called only when none exists, but the new callback always replaces the old one.
 */
package com.brivitro.android.rest;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Starts loaders with lambdas instead of a LoaderCallbacks class. A loader already running under
 * the id is kept and reports to the new callback.
 */
public final class LoaderUtil {
    /**
     * The class holds only static helpers, so no instances are made.
     */
    private LoaderUtil() {
    }

    public static <T> void startLoader(FragmentActivity activity, int id, Supplier<? extends Loader<T>> loader, Consumer<T> onLoadFinished) {
        // A data-only Consumer is adapted by dropping the loader argument.
        start(activity, id, loader, (l, data) -> onLoadFinished.accept(data));
    }

    public static <T> void startLoader(FragmentActivity activity, int id, Supplier<? extends Loader<T>> loader, OnLoadFinished<T> onLoadFinished) {
        start(activity, id, loader, onLoadFinished);
    }

    public static <T> void startLoader(Fragment fragment, int id, Supplier<? extends Loader<T>> loader, Consumer<T> onLoadFinished) {
        start(fragment, id, loader, (l, data) -> onLoadFinished.accept(data));
    }

    /**
     * Destroying the loader under id first makes initLoader call the supplier again, so a new load
     * starts instead of the old data being delivered.
     */
    public static <T> void restartLoader(FragmentActivity activity, int id, Supplier<? extends Loader<T>> loader, OnLoadFinished<T> onLoadFinished) {
        LoaderManager.getInstance(activity).destroyLoader(id);
        start(activity, id, loader, onLoadFinished);
    }

    public static void destroyLoader(Fragment fragment, int id) {
        LoaderManager.getInstance(fragment).destroyLoader(id);
    }

    /**
     * The intersection bound accepts both activities and fragments, since
     * LoaderManager.getInstance needs an owner with a lifecycle and a ViewModel store; loader args
     * are always null.
     */
    private static <O extends LifecycleOwner & ViewModelStoreOwner, T> void start(O owner, int id, Supplier<? extends Loader<T>> loader, OnLoadFinished<T> onLoadFinished) {
        LoaderManager.getInstance(owner).initLoader(id, null, new LoaderManager.LoaderCallbacks<T>() {
            @Override
            public Loader<T> onCreateLoader(int loaderId, Bundle args) {
                // This runs only when no loader is registered under the id.
                return loader.get();
            }

            @Override
            public void onLoadFinished(Loader<T> l, T data) {
                onLoadFinished.onLoadFinished(l, data);
            }

            // The callbacks hold no reference to loaded data, so there is nothing to clear.
            @Override
            public void onLoaderReset(Loader<T> l) {
            }
        });
    }

    /**
     * A callback variant that also receives the loader that finished.
     */
    public interface OnLoadFinished<T> {
        void onLoadFinished(Loader<T> loader, T data);
    }
}
