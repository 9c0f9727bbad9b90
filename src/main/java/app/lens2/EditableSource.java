/*
 * Supplier of an observable of optional editable items; adds no members.
 */
package app.lens2;

import com.google.common.base.Optional;

public interface EditableSource extends ValueSupplier4<Observable2<Optional<EditableItem>>> {
}
