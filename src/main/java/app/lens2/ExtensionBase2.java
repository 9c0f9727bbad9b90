/*
 * Empty abstract subclass of ReactiveUtilsKt with no members of its own.
 */
package app.lens2;

import common.ReactiveUtilsKt;

public abstract class ExtensionBase2 extends ReactiveUtilsKt {
}
