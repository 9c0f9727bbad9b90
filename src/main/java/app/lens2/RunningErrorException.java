package app.lens2;

public final class RunningErrorException extends StateException {
    public RunningErrorException(Throwable th) {
        Intrinsics.j(th, "throwable");
        super(th, "RunningError");
    }
}
