package com.sybelix.base;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.android.misc.Settings;
import com.sybelix.feature.Toggles;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app's activities. Fragments injecting themselves get the activity's injector, or the
 * application's while the activity has not been injected.
 */
public abstract class SharedBaseActivity extends AppCompatActivity implements HasAndroidInjector {
    @Inject protected Toggles toggles;
    @Inject protected Settings settings;
    @Inject protected DispatchingAndroidInjector<Object> fragmentInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        if (fragmentInjector == null) {
            return ((HasAndroidInjector) getApplication()).androidInjector();
        }
        return fragmentInjector;
    }
}
