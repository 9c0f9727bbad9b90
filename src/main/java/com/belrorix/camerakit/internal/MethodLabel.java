/*
 * Annotation for methods, kept at runtime so reflection can read its single string value. The
 * value defaults to an empty string, and @Documented makes it appear in generated docs.
 */
package com.belrorix.camerakit.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodLabel {
    String value() default "";
}
