/*
 * Registers the member injector for TimeAlarm with Dagger Android. The factory goes into the
 * class-keyed injector map, so a dispatching injector can build this subcomponent and inject each
 * TimeAlarm instance.
 */
package com.brivitro.android.modules;

import com.brivitro.android.cim_geo.TimeAlarm;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_TimeAlarm.TimeAlarmSubcomponent.class)
public abstract class InjectorsModule_TimeAlarm {
    private InjectorsModule_TimeAlarm() {}

    @Binds
    @IntoMap
    @ClassKey(TimeAlarm.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeAlarmSubcomponent.Factory factory);

    @Subcomponent
    public interface TimeAlarmSubcomponent extends AndroidInjector<TimeAlarm> {
        /**
         * Dagger implements this; create takes the TimeAlarm instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimeAlarm> {}
    }
}
