/*
 * Abstract base with two empty constructors; the DefaultConstructorMarker argument is ignored.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractFactory {


    public AbstractFactory(DefaultConstructorMarker navDestination) {
    }

    public AbstractFactory() {
    }

}
