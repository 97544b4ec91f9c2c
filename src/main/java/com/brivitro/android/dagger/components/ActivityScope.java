/*
 * Defines a documented, runtime-retained JSR-330 scope annotation for marking components and their
 * scoped bindings.
 */
package com.brivitro.android.dagger.components;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
