/*
 * Empty abstract base; both constructors, including the marker one, do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseAdapter{

    public BaseAdapter(DefaultConstructorMarker marker) {}

    public BaseAdapter() {}
}
