/*
 * Registers the member injector for TrackingsSubmissionService with Dagger Android. The
 * subcomponent factory is bound into the multibound map keyed by TrackingsSubmissionService.class,
 * where a dispatching injector finds it to create this subcomponent and inject the service's
 * fields.
 */
package com.brivitro.android.modules;

import com.brivitro.android.tracking.TrackingsSubmissionService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent.class)
public abstract class InjectorsModule_TrackSubmissionService {
    private InjectorsModule_TrackSubmissionService() {}

    @Binds
    @IntoMap
    @ClassKey(TrackingsSubmissionService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackingsSubmissionServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface TrackingsSubmissionServiceSubcomponent extends AndroidInjector<TrackingsSubmissionService> {
        /**
         * Generated by Dagger; create takes the service instance and returns the subcomponent that
         * performs its member injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackingsSubmissionService> {}
    }
}
