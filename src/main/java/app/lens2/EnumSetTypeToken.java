/*
 * Holds a Type whose get2 builds an empty EnumSet for the Type's single enum argument; as a call
 * adapter it reports the same Type and returns each call unchanged.
 */
package app.lens2;

import app.support.DnMessages;


import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;


public class EnumSetTypeToken implements ValueSupplier2, CallAdapter {
   public final Type type;

   /**
    * kind has no effect here; both branches store the same type.
    */
   public EnumSetTypeToken(Type type, int kind) {
      if (kind != 1) {
         this.type = type;
         return;
      }
      this.type = type;
   }

   @Override
   public Object get2() {
      Type type = this.type;
      // For EnumSet<Color> the argument is the Class Color; a raw type or a non-Class argument
      // such as a wildcard throws SerializationException.
      if (!(type instanceof ParameterizedType)) {
         throw new com.belrorix.camerakit.internal.SerializationException(DnMessages.create("Invalid EnumSet type: ").append(this.type.toString())
               .toString());
      }
      Type argument = ((ParameterizedType)type).getActualTypeArguments()[0];
      if (!(argument instanceof Class)) {
         throw new com.belrorix.camerakit.internal.SerializationException(DnMessages.create("Invalid EnumSet type: ").append(this.type.toString())
               .toString());
      }
      return EnumSet.noneOf((Class)argument);
   }

   @Override
   public Type getResponseType() {
      return this.type;
   }

   @Override
   public Object adapt(CloneableCall call) {
      return call;
   }
}
