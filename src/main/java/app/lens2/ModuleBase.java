/*
 * Abstract base without state; both constructors have empty bodies.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModuleBase {

    public ModuleBase(DefaultConstructorMarker marker) {
    }

    public ModuleBase() {
    }
}
