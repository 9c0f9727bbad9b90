/*
 * Serves as a stateless mapper, shared through INSTANCE, whose invoke checks the insets for null
 * and then returns itself whatever their content.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyValueOperator extends AbstractValueMapper {
    public static final EmptyValueOperator INSTANCE = new EmptyValueOperator();

    public EmptyValueOperator() {
        super(null);
    }

    @Override
    public AbstractValueMapper invoke(ViewInsets obj) {
        ViewInsets insets = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(insets, "value");
        return this;
    }
}
