package com.brivitro.android.components;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Lives as long as one CIM backend configuration; the component is rebuilt when the backend changes.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface CimBackendScope {
}
