/*
 * Declares a method annotation that is kept at runtime, so reflection can read it, carrying one
 * optional string value.
 */
package com.belrorix.camerakit.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {

  String value() default "";
}
