package com.brivitro.android.dagger;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

/**
 * Hands out the app's CIM backend component; views, view models and workers are injected through
 * its injector map like activities.
 */
public interface ComponentProvider {

    CimBackendComponent getCimBackendComponent();

    static ComponentProvider getInstance(Context context) {
        return (ComponentProvider) context.getApplicationContext();
    }

    static void injectView(Context context, View view) {
        getInstance(context).getCimBackendComponent().getAndroidInjector().inject(view);
    }

    static void injectViewModel(Application application, ViewModel viewModel) {
        getInstance(application).getCimBackendComponent().getAndroidInjector().inject(viewModel);
    }

    static void injectWorker(ListenableWorker worker) {
        getInstance(worker.getApplicationContext()).getCimBackendComponent().getAndroidInjector().inject(worker);
    }
}
