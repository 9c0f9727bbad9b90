/*
 * Applies a value to a RequestBuilder in one of three ways chosen by kind. Kind 0 walks an
 * Iterable and kind 1 walks an array, handing each element to a nested ParameterBase. Any other
 * kind converts the whole value with a Converter2 and stores the result as the builder's body.
 * Null is skipped silently by the two walking kinds but rejected with IllegalArgumentException by
 * the body kind.
 */
package app.lens2;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Iterator;

public class ParameterConverter extends ParameterBase {
    public final int kind;
    public final Object converter;

    @Override
    public void apply(RequestBuilder writer, Object value) {
        switch (this.kind) {
            case 0: {
                if (value == null) {
                    return;
                }
                Iterable iterContainer = (Iterable) value;
                Iterator iterator = iterContainer.iterator();
                while (iterator.hasNext()) {
                    Object data = iterator.next();
                    ((ParameterBase) this.converter).apply(writer, data);
                }
                break;
            }
            case 1: {
                if (value == null) {
                    return;
                }
                // Reflection also handles primitive arrays, boxing each element; a non-array value
                // throws IllegalArgumentException here.
                int size = Array.getLength(value);
                int index = 0;
                while (index < size) {
                    Object data = Array.get(value, index);
                    ((ParameterBase) this.converter).apply(writer, data);
                    ++index;
                }
                break;
            }
            default: {
                if (value == null) {
                    throw new IllegalArgumentException("Body parameter value must not be null.");
                }
                try {
                    // The converter may throw IOException without declaring it; this keeps the catch below legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    writer.body = (LensResource) ((Converter2) this.converter).convert(value);
                }
                catch (IOException e) {
                    // Wraps the checked IOException in an unchecked one that names the value.
                    throw new RuntimeException("Unable to convert " + value + " to RequestBody", e);
                }
            }
        }
    }

    /**
     * Wraps an element-level ParameterBase; n becomes kind, 0 for Iterable values and 1 for
     * arrays.
     */
    public ParameterConverter(ParameterBase request, int n) {
        super(5);
        this.kind = n;
        this.converter = request;
    }

    public ParameterConverter(Converter2 converter) {
        super(5);
        // Kind 2 selects the body-conversion path in apply.
        this.kind = 2;
        this.converter = converter;
    }
}
