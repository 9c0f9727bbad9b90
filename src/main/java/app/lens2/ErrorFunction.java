package app.lens2;

import com.belrorix.camerakit.internal.UnreachableBranchException;

public final class ErrorFunction<T, R> implements IoFunction {
    public static final ErrorFunction INSTANCE = new ErrorFunction<>();

    @Override
    public Object apply2(Object obj) {
        BaseMarker result = (BaseMarker) obj;
        Checks.checkParam(result, "result");
        throw new UnreachableBranchException();
    }
}
