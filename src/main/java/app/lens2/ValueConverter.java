/*
 * Builds typed defaults for configuration keys: each method pairs a ValueType tag with the given
 * value in a new TypedValue2.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** Makes the typed default values of configuration keys ({@code TypedValue2.CONVERTER}). */
public final class ValueConverter {
    public TypedValue2<String> stringOption(String defaultValue) {
        // A null default fails here with Kotlin's null check, before any value is built.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new TypedValue2<>(com.belrorix.camerakit.internal.ValueType.STRING, defaultValue);
    }

    public TypedValue2<Boolean> booleanOption(boolean value) {
        return new TypedValue2<>(com.belrorix.camerakit.internal.ValueType.BOOLEAN, Boolean.valueOf(value));
    }
}
