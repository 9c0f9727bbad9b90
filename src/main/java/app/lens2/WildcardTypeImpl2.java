/*
 * Implementation of java.lang.reflect.WildcardType with exactly one upper bound and at most one
 * lower bound. A lower bound forces the upper bound to be Object, so each instance is either ?
 * super X or ? extends Y. Bounds are canonicalized with Moshi's Util when constructed. Equality
 * goes through GenericTypes, so it can match other WildcardType implementations.
 */
package app.lens2;

import app.support.DnMessages;
import app.reflect.GenericTypes;
import com.squareup.moshi.internal.Util;
import dispatch.SharedUtils;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl2 implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl2(Type[] typeArr, Type[] typeArr2) {
        boolean zCheckArgument = true;
        // The first array holds upper bounds and the second lower bounds; these checks require
        // exactly one upper bound and zero or one lower bound.
        SharedUtils.checkArgument(typeArr2.length <= 1);
        SharedUtils.checkArgument(typeArr.length == 1);
        if (typeArr2.length == 1) {
            Objects.requireNonNull(typeArr2[0]);
            GenericTypes.checkTypeArgument(typeArr2[0]);
            // With a lower bound, the upper bound must be exactly Object.class; ? super Integer,
            // for example, has upper bound Object.
            if (typeArr[0] != Object.class) {
                zCheckArgument = false;
            }
            SharedUtils.checkArgument(zCheckArgument);
            this.lowerBound = Util.canonicalize(typeArr2[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(typeArr[0]);
        GenericTypes.checkTypeArgument(typeArr[0]);
        this.lowerBound = null;
        this.upperBound = Util.canonicalize(typeArr[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WildcardType) && GenericTypes.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // A new array is built on each call, or the shared empty array is returned when there is
        // no lower bound.
        return type != null ? new Type[]{type} : Util.EMPTY_TYPE_ARRAY;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound the left side is 1, so ? extends Object hashes to 1 XOR
        // (Object.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public String toString() {
        if (this.lowerBound != null) {
            StringBuilder sbNewBuilder = DnMessages.newBuilder("? super ");
            return sbNewBuilder.append(GenericTypes.typeToString(this.lowerBound)).toString();
        }
        // An unbounded wildcard, with upper bound Object and no lower bound, prints as a bare
        // question mark.
        if (this.upperBound == Object.class) {
            return "?";
        }
        StringBuilder sbNewBuilder2 = DnMessages.newBuilder("? extends ");
        return sbNewBuilder2.append(GenericTypes.typeToString(this.upperBound)).toString();
    }
}
