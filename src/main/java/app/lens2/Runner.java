/*
 * Declares one generic method, run, which takes a KClass<T> and returns a T.
 */
package app.lens2;

import kotlin.reflect.KClass;

public interface Runner {

    <T> T run(KClass<T> handler);

}
