/*
 * Serializable holder of a value tagged with a ValueType and optionally a Java Type. Static
 * factories cover common kinds, and equality is by value over all three parts.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.ValueType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Objects;

public final class TypedValue2<T> implements Serializable {

   public final ValueType valueType;
   public final T value;
   public final Type javaType;

   public TypedValue2(ValueType valueType, T value) {
      this.valueType = valueType;
      this.value = value;
      this.javaType = null;
   }

   /**
    * Any value built with a Java Type is tagged STRING, so the results of emptyBytes, ofEnum and
    * of all carry the STRING kind.
    */
   public TypedValue2(Type javaType, T value) {
      this.valueType = ValueType.STRING;
      this.value = value;
      this.javaType = javaType;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypedValue2) {
            T value = this.value;
            TypedValue2<T> that = (TypedValue2<T>)other;

            // All three parts must match; arrays compare by reference here, so each emptyBytes
            // result equals only itself.
            return ((Intrinsics.areEqual(value, that.value) && this.valueType == that.valueType) && Intrinsics.areEqual(this.javaType, that.javaType));
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.value, this.valueType, this.javaType);
   }

    public static final TypedValue2<byte[]> emptyBytes() {
      return new TypedValue2(byte[].class, (byte[])(new byte[0]));
      }

    public static final TypedValue2<Integer> ofInt(int value) {
        return new TypedValue2(ValueType.INTEGER, (Object) value);
    }

    public static final TypedValue2<Long> ofLong(long value) {
        return new TypedValue2(ValueType.LONG, (Object) value);
    }

   public static final <T extends Enum<T>> TypedValue2<String> ofEnum(T defaultValue) {
      // Stores the constant's name, so a constant named RED becomes the string RED, tagged with
      // its declaring class; getDeclaringClass keeps constants that have their own bodies mapped
      // to the enum type.
      Class declaringClass = defaultValue.getDeclaringClass();
      Intrinsics.checkNotNullExpressionValue(declaringClass, "defaultValue.declaringClass");
      return new TypedValue2(declaringClass, defaultValue.name());
      }

   public static final <T> TypedValue2<T> of(Type type, T value) {
      return (TypedValue2<T>) (new TypedValue2(type, value));
   }

    public static final TypedValue2<String> ofString(String value) {
        // Delegates to the shared CONVERTER rather than to a constructor.
        return (TypedValue2<String>) CONVERTER.stringOption(value);
    }

    public static final TypedValue2<Boolean> ofBoolean(boolean value) {
        return (TypedValue2<Boolean>) CONVERTER.booleanOption(value);
    }

   public static final ValueConverter CONVERTER = new ValueConverter();

}
