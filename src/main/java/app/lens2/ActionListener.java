/*
 * Names a Pipeline typed by ModelBase and ValueSupplier; declares nothing itself.
 */
package app.lens2;

public interface ActionListener extends Pipeline<ModelBase, ValueSupplier> {
}
