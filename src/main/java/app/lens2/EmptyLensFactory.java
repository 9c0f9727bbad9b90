/*
 * LensFactory3 implementation declaring no fields or methods of its own.
 */
package app.lens2;

public final class EmptyLensFactory implements LensFactory3 {
}
