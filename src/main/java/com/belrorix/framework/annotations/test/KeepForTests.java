package com.belrorix.framework.annotations.test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code kept only so tests can reach it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepForTests {
}
