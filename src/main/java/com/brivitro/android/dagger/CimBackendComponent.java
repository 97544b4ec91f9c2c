/*
 * Scoped to CimBackendScope, it builds on the bindings AppComponent exposes and supplies the
 * dispatching injector that ComponentProvider uses for views, view models and workers.
 */
package com.brivitro.android.dagger;

import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.modules.CimBackendModule;
import com.brivitro.android.webview.AbstractWebViewActivity;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.DispatchingAndroidInjector;

@CimBackendScope
@Component(dependencies = AppComponent.class, modules = {CimBackendModule.class, AndroidInjectionModule.class})
public interface CimBackendComponent {

    DispatchingAndroidInjector<Object> getAndroidInjector();

    // Injects an AbstractWebViewActivity directly, not through the injector map.
    void inject(AbstractWebViewActivity activity);
}
