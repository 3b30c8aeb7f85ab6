/*
 * Dagger scope used by ActivityComponent; bindings marked with it are made once per component
 * instance.
 */
package com.taldatec.loan.app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
