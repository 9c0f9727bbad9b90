/*
 * Singleton that reports, as a one-item observable, that the feature is off by default.
 */
package app.lens2;

import app.lens2.Observable;

public final class DefaultToggle implements MarkerType {
    public static final DefaultToggle INSTANCE = new DefaultToggle();

    public Observable<Boolean> isEnabledByDefault(){
        return Observable.just(Boolean.FALSE);
    }
}
