/*
 * Shared singleton source whose value is always an empty Guava Optional.
 */
package app.lens2;

import com.google.common.base.Optional;

public final class WrapperFactory implements EditableSource {
    public static final WrapperFactory INSTANCE = new WrapperFactory();

    @Override // app.lens2.EditableSource
    public Observable2<Optional<EditableItem>> getValue2() {
        // Each call builds a new SingleValueSource around Optional.absent(), so no item is ever
        // supplied.
        Optional<EditableItem> defaultValue = Optional.absent();
        return new SingleValueSource<>(defaultValue);
    }
}
