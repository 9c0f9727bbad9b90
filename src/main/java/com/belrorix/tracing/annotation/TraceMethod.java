package com.belrorix.tracing.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method whose calls a tracer may record as sections.
 */
@Retention(RetentionPolicy.CLASS)
public @interface TraceMethod {
}
