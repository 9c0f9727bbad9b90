package app.lens2;

import app.support.DnMessages;

import com.belrorix.camerakit.internal.bq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import app.lens2.wa4;

public class EnumSetTypeToken implements ValueSupplier2, wa4 {
   public final Type type;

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
      if (!(type instanceof ParameterizedType)) {
         throw new bq(DnMessages.create("Invalid EnumSet type: ").append(this.type.toString())
               .toString());
      }
      Type argument = ((ParameterizedType)type).getActualTypeArguments()[0];
      if (!(argument instanceof Class)) {
         throw new bq(DnMessages.create("Invalid EnumSet type: ").append(this.type.toString())
               .toString());
      }
      return EnumSet.noneOf((Class)argument);
   }

   @Override
   public Type a() {
      return this.type;
   }

   @Override
   public Object e(CloneableCall call) {
      return call;
   }
}
