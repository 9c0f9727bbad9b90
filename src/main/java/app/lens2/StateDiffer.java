package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class StateDiffer<T1, T2> implements BinaryPredicate {
    public static final StateDiffer instance = new StateDiffer();

    /**
     * Any old state other than EmptyStateThree throws le7. Otherwise the result is true only when
     * the new state is also empty.
     */
    @Override
    public boolean isValidTransition(Object obj, Object obj2) {
        AbstractCapture oldState = (AbstractCapture) obj;
        AbstractCapture newState = (AbstractCapture) obj2;
        k42.j(oldState, "old");
        k42.j(newState, "new");
        EmptyStateThree empty = EmptyStateThree.INSTANCE;
        if (!k42.g(oldState, empty)) {
            throw new le7();
        } else if (k42.g(newState, empty)) {
            return true;
        } else {
            return false;
        }
    }
}
