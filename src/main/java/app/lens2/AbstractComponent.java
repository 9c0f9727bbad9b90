/*
 * Empty abstract base class with a no-argument constructor and a Kotlin marker constructor.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractComponent {

    public AbstractComponent(DefaultConstructorMarker marker) {

    }

    public AbstractComponent() {

    }
}
