package com.belrorix.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

// Missing from the first commit: NetworkStatusManager is marked with it, a Dagger scope (one
// instance per core-services component), as its package and name say.
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreServiceScope {
}
