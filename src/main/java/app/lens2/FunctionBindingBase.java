/*
 * Forwards owner, method name, descriptor and access flags to AbstractFunctionBinding, always
 * adding Placeholder.INSTANCE first.
 */
package app.lens2;

public abstract class FunctionBindingBase extends AbstractFunctionBinding {
    public FunctionBindingBase(Class containerOwner, String methodName, String methodDesc, int accessFlags) {
        super(Placeholder.INSTANCE, containerOwner, methodName, methodDesc, accessFlags);
    }

}
