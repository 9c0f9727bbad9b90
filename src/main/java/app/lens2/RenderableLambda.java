/*
 * Base for callbacks with a fixed arity, reported by count, whose toString names their first
 * directly declared interface.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Objects;

public abstract class RenderableLambda<R> implements Countable3<R>, Serializable {
    public final int arity;

    @Override
    public int count() {
        return this.arity;
    }

    @Override
    public String toString() {
        Objects.requireNonNull(ReflectionHolder.factory);
        // Needs the concrete class to declare an interface itself. AssetHashKeyer renders as
        // "interface app.lens2.ExtensionCallback", which lacks the prefix and stays whole.
        String rendered = getClass().getGenericInterfaces()[0].toString();
        // drop the "kotlin.jvm.functions." package prefix
        if (rendered.startsWith("kotlin.jvm.functions.")) {
            rendered = rendered.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(rendered, "Reflection.renderLambdaToString(this)");
        return rendered;
    }

    public RenderableLambda(int i) {
        this.arity = i;
    }
}
