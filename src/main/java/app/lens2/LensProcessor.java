/*
 * Fixes Pipeline's type arguments to BaseHolder2 and BaseOptions2 and adds nothing.
 */
package app.lens2;

public interface LensProcessor extends Pipeline<BaseHolder2, BaseOptions2> {
}
