/*
 * Pipeline fixed to BaseDescriptor and AbstractOptions2 type arguments, adding no members.
 */
package app.lens2;

public interface LensResultListener extends Pipeline<BaseDescriptor, AbstractOptions2> {
}
