/*
 * Static helpers over java.lang.reflect.Type: structural equality, reduction to a raw Class,
 * resolving a supertype or a collection's element type through Moshi's Util, checking and printing
 * type arguments, and building parameterized types. typesEqual and getRawType2 recurse on
 * component types and bounds. getCollectionElementType builds on resolveSupertype. Invalid input
 * is reported with IllegalArgumentException, often without a message.
 */
package app.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;

import app.lens2.TypeLabel;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl;

public final class GenericTypes {

    /**
     * Compares by structure rather than identity; a Class and a GenericArrayType match when their
     * component types do, so String[].class equals a generic array of String. A null on one side
     * only falls through to false.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            if (b instanceof GenericArrayType) {
                return typesEqual(((Class) a).getComponentType(), ((GenericArrayType) b).getGenericComponentType());
            }
            return a.equals(b);
        }
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // For Moshi's ParameterizedTypeImpl the typeArguments field is read directly; other
            // implementations go through getActualTypeArguments. Owner types are compared
            // recursively, so two null owners match through the identity check.
            Type[] typeArgsA = pa instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) pa).typeArguments : pa.getActualTypeArguments();
            // Type arguments are compared with Arrays.equals, that is by each element's equals,
            // not by a recursive typesEqual.
            return typesEqual(pa.getOwnerType(), pb.getOwnerType()) &&
                    pa.getRawType().equals(pb.getRawType()) &&
                    Arrays.equals(typeArgsA, pb instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) pb).typeArguments : pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType) {
            if (b instanceof Class) {
                return typesEqual(((Class) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
            }
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        }
        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            // Wildcards match only when both upper and lower bound arrays are equal element by
            // element.
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) &&
                    Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable) a;
            TypeVariable<?> vb = (TypeVariable) b;
            // Type variables match when they come from the identical declaration and share a name.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() &&
                    va.getName().equals(vb.getName());
        }
        return false;
    }

    /**
     * List<String> gives List.class, T[] gives Object[].class because a type variable becomes
     * Object, and "? extends Number" gives Number through its first upper bound. Null or an
     * unknown Type throws, with "null" as the class name for null.
     */
    public static Class<?> getRawType2(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Type componentType = genericArrayType.getGenericComponentType();
            return Array.newInstance(getRawType2(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            return getRawType2(wildcardType.getUpperBounds()[0]);
        } else {
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                    + "GenericArrayType, but <" + type + "> is of type " + className);
        }
    }

    /**
     * Throws an IllegalArgumentException with no message unless supertype is contextRawType or one
     * of its supertypes. Otherwise Moshi's Util finds the generic form of supertype and resolves
     * it against context.
     */
    public static Type resolveSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        return Util.resolve(context, contextRawType,
                Util.getGenericSupertype(context, contextRawType, supertype));
    }

    /** A primitive class cannot stand as a type argument. */
    public static void checkTypeArgument(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /** A class is written by its name, any other type by its own toString. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /**
     * At least one type argument is required, and the owner type is left null.
     */
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException(TypeLabel
                    .labelFor("Missing type arguments for ", rawType));
        }
        return new ParameterizedTypeImpl(null, rawType, typeArguments);
    }


    /**
     * For ArrayList<String>, the resolved supertype is Collection<String>, giving String; a
     * wildcard is first replaced by its first upper bound. Any result that is not parameterized,
     * such as a raw Collection, gives Object.class, and only the first type argument is read.
     */
    public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
        Type collectionType = GenericTypes.resolveSupertype(context, contextRawType, Collection.class);
        if (collectionType instanceof WildcardType) {
            collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
        }
        if (collectionType instanceof ParameterizedType) {
            return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

}
