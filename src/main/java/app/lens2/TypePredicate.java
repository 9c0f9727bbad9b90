package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import model.ItemState;

public final class TypePredicate extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
   public static final TypePredicate INSTANCE = new TypePredicate();

   public TypePredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ItemState.Update update = (ItemState.Update)value;
      Intrinsics.checkNotNullParameter(update, "");
      return update instanceof ItemState.Update.Initial;
   }
}
