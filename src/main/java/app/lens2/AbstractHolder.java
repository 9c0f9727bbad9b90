/*
 * Generic abstract base whose two constructors are both empty, so passing the marker argument
 * changes nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractHolder<T> {


    public AbstractHolder(DefaultConstructorMarker navDestination) {

    }

    public AbstractHolder() {

    }

}
