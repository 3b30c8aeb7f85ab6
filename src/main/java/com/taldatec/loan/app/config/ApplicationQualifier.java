/*
 * Dagger qualifier that separates otherwise identical bindings. value defaults to "Application",
 * and uses with different values count as different keys.
 */
package com.taldatec.loan.app.config;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationQualifier {
    String value() default "Application";
}
