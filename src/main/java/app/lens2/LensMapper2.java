/*
 * Pipeline fixed to AbstractBindingBase and BaseHolder3, adding no members.
 */
package app.lens2;

public interface LensMapper2 extends Pipeline<AbstractBindingBase, BaseHolder3> {
}
