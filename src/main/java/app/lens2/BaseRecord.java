/*
 * Stateless abstract base; both constructors do nothing and the marker argument is unused.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseRecord {

    public BaseRecord(DefaultConstructorMarker marker) {}

    public BaseRecord() {}
}
