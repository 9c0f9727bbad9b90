/*
 * Holds one m3_2 value, set once at construction, in a public field.
 */
package app.lens2;

import com.belrorix.camerakit.internal.m3_2;

public final class ComponentWrapper<T> {
    public final m3_2 wrapped;

    public ComponentWrapper(m3_2 wrapped2) {
        this.wrapped = wrapped2;
    }
}
