/*
 * Function that pairs a fixed value with each input and passes the pair to the bridge's
 * singleResult, returning its result.
 */
package app.lens2;

import kotlin.Pair;

public final class MappedTask<T, R> implements IoFunction {

    public final ObservableBridge function;
    public final Object value;

    /**
     * Selects a branch in the constructor and in apply2, but all branches store and apply
     * identically.
     */
    public final int kind;

    public MappedTask(ObservableBridge function, Object value, int kind) {
        this.kind= kind;
        switch (kind){
            case 1 :{
                this.function = function;
                this.value = value;
                break;
            }
            case 2 :{
                this.function = function;
                this.value = value;
                break;
            }
            default :{
                this.function = function;
                this.value = value;
                break;
            }
        }
    }

    @Override
    public Object apply2(Object t) {
        switch (kind){
            case 1 :{
                // The pair puts the stored value first and the input second; for example, value X
                // and input 5 give singleResult(Pair(X, 5)).
                return function.singleResult(new Pair<>(value,t));
            }
            case 2 :{
                return function.singleResult(new Pair<>(value,t));
            }
            default :
                return function.singleResult(new Pair<>(value,t));
        }
    }
}
