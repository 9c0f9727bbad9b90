package app.lens2;

import com.belrorix.camerakit.internal.r66;

public final class KnownErrorFilter implements Predicate2 {
    @Override
    public boolean test(Throwable th) {
        if ((th instanceof r66) && CollectionChecks.contains(RetryCodes.CODES, ((r66) th).u.a.u)) {
            return true;
        }
        return false;
    }
}
