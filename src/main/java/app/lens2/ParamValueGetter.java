package app.lens2;

public final class ParamValueGetter extends RenderableLambda implements ExtensionCallback {
   public static final ParamValueGetter INSTANCE = new ParamValueGetter();

   public ParamValueGetter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ParamHolder holder = (ParamHolder)value;
      Intrinsics.j(holder, "");
      return holder.param.value;
   }
}
