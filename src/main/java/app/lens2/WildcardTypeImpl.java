/*
 * Reflection WildcardType holding exactly one upper bound and at most one lower bound, with the
 * upper bound forced to Object whenever a lower bound exists. Accessors return fresh arrays,
 * equals delegates to GenericTypes.typesEqual against any WildcardType, and toString renders "?",
 * "? extends T" or "? super T".
 */
package app.lens2;

import app.support.DnMessages;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // More than one lower bound, any upper-bound count other than one, or a lower bound paired
        // with an upper bound other than Object throws IllegalArgumentException; a null chosen
        // bound throws NullPointerException.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else {
            if (lowerBounds.length == 1) {
                Objects.requireNonNull(lowerBounds[0]);
                app.reflect.GenericTypes.checkTypeArgument(lowerBounds[0]);
                if (upperBounds[0] != Object.class) {
                    throw new IllegalArgumentException();
                }

                this.lowerBound = lowerBounds[0];
                this.upperBound = Object.class;
            } else {
                Objects.requireNonNull(upperBounds[0]);
                app.reflect.GenericTypes.checkTypeArgument(upperBounds[0]);
                this.upperBound = upperBounds[0];
                this.lowerBound = null;
            }

        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array per call keeps callers from altering the stored bound.
        return new Type[]{this.upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return this.lowerBound != null ? new Type[]{this.lowerBound} : com.squareup.moshi.internal.Util.EMPTY_TYPE_ARRAY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && app.reflect.GenericTypes.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // With no lower bound the hash is (31 + upper.hashCode()) ^ 1.
        int upperHash = 31 + this.upperBound.hashCode();
        return upperHash ^ (this.lowerBound != null ? 31 + this.lowerBound.hashCode() : 1);
    }

    @Override
    public String toString() {
        StringBuilder builder;
        if (this.lowerBound != null) {
            builder = DnMessages.newBuilder("? super ");
            builder = builder.append(app.reflect.GenericTypes.typeToString(this.lowerBound));
            return builder.toString();
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            builder = DnMessages.newBuilder("? extends ");
            builder = builder.append(app.reflect.GenericTypes.typeToString(this.upperBound));
            return builder.toString();
        }
    }
}
