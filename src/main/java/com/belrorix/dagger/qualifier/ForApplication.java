package com.belrorix.dagger.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

// Missing from the first commit: NetworkStatusManager marks its Context parameter with it, a Dagger
// qualifier for the application's context (not an activity's), as its package and name say.
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
