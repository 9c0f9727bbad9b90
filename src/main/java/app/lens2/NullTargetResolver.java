/*
 * Provides a shared Runner whose run returns null for every requested class.
 */
package app.lens2;

import kotlin.reflect.KClass;

public final class NullTargetResolver implements Runner {

    public static final NullTargetResolver INSTANCE = new NullTargetResolver();

    @Override
    public <T> T run(KClass<T> loader) {
        return null;
    }
}
