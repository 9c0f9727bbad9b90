package app.lens2;

import app.lens2.t4_2;

public abstract class TypedBinding extends t4_2 {
   public TypedBinding(int arity, Class owner, String name, String signature, int flags) {
      super(arity, Placeholder.INSTANCE, owner, name, signature, flags);
   }

   public TypedBinding(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
