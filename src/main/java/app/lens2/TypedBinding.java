/*
 * An abstract Kotlin function-reference base. One constructor binds no receiver by passing
 * NO_RECEIVER, and the other binds the given receiver; both pass arity, owner, name, signature and
 * flags through unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class TypedBinding extends FunctionReferenceImpl {
   public TypedBinding(int arity, Class owner, String name, String signature, int flags) {
      super(arity, NO_RECEIVER, owner, name, signature, flags);
   }

   public TypedBinding(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
