/*
 * Interface that only fixes Pipeline's type parameters to ScopedBase and BaseAccessor.
 */
package app.lens2;

public interface LensRequestHandler extends Pipeline<ScopedBase, BaseAccessor> {
}
