/*
 * Function that turns an AbstractPlanBuilder into an AbstractConfig3 by passing it to a stored
 * binding's compute. A kind value is stored alongside the binding and picks a switch branch.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class Mapper2 implements IoFunction {
    public final AbstractFunctionBinding function;
    /**
     * Only picks a branch in apply2. Values 0 to 4 have their own cases, and any other value,
     * negative ones included, goes to default.
     */
    public final int kind;

    public Mapper2(AbstractFunctionBinding abstractFunctionBinding, int kind) {
        this.kind = kind;
        this.function = abstractFunctionBinding;
    }

    @Override // app.lens2.IoFunction
    public final Object apply2(Object obj) {
        // Every branch, default included, does the same steps: it requires a non-null binding,
        // casts the input to AbstractPlanBuilder, and casts compute's result to AbstractConfig3.
        // So with the shown code the result for a given input does not depend on kind.
        switch (this.kind) {
            case 0:
                AbstractFunctionBinding abstractFunctionBinding = this.function;
                // The cast comes before the binding check and the call, so an input of any other
                // type throws ClassCastException before compute runs. A null input passes the
                // cast.
                AbstractPlanBuilder abstractPlanBuilder = (AbstractPlanBuilder) obj;
                Intrinsics.checkNotNullParameter(abstractFunctionBinding, "");
                // The cast of the result throws ClassCastException if compute returns anything
                // that is not an AbstractConfig3.
                return (AbstractConfig3) abstractFunctionBinding.compute(abstractPlanBuilder);
            case 1:
                AbstractFunctionBinding abstractFunctionBinding2 = this.function;
                AbstractPlanBuilder abstractPlanBuilder2 = (AbstractPlanBuilder) obj;
                Intrinsics.checkNotNullParameter(abstractFunctionBinding2, "");
                return (AbstractConfig3) abstractFunctionBinding2.compute(abstractPlanBuilder2);
            case 2:
                AbstractFunctionBinding abstractFunctionBinding3 = this.function;
                AbstractPlanBuilder abstractPlanBuilder3 = (AbstractPlanBuilder) obj;
                Intrinsics.checkNotNullParameter(abstractFunctionBinding3, "");
                return (AbstractConfig3) abstractFunctionBinding3.compute(abstractPlanBuilder3);
            case 3:
                AbstractFunctionBinding abstractFunctionBinding4 = this.function;
                AbstractPlanBuilder abstractPlanBuilder4 = (AbstractPlanBuilder) obj;
                Intrinsics.checkNotNullParameter(abstractFunctionBinding4, "");
                return (AbstractConfig3) abstractFunctionBinding4.compute(abstractPlanBuilder4);
            case 4:
                AbstractFunctionBinding abstractFunctionBinding5 = this.function;
                AbstractPlanBuilder abstractPlanBuilder5 = (AbstractPlanBuilder) obj;
                Intrinsics.checkNotNullParameter(abstractFunctionBinding5, "");
                return (AbstractConfig3) abstractFunctionBinding5.compute(abstractPlanBuilder5);
            default:
                AbstractFunctionBinding abstractFunctionBinding6 = this.function;
                AbstractPlanBuilder abstractPlanBuilder6 = (AbstractPlanBuilder) obj;
                Intrinsics.checkNotNullParameter(abstractFunctionBinding6, "");
                return (AbstractConfig3) abstractFunctionBinding6.compute(abstractPlanBuilder6);
        }
    }
}
