/*
 * Maps a value in one of two ways, chosen by mode. Mode 0 only null-checks the value and returns
 * the camera use case's stream zipped with the session's lensesStream, switch-mapped through a
 * SessionMapper of mode 2. Every other mode casts the value to UseCaseResult, null-checks it and
 * returns EmptyObservable3.EMPTY.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;

public final class SessionCameraMapper implements ValueMapper {
    public final int mode;
    public final LensCallback2 cameraUseCase;
    public final CarouselAttachProvider session;

    public SessionCameraMapper(LensCallback2 cameraUseCase, CarouselAttachProvider session, int mode) {
        this.mode = mode;
        this.cameraUseCase = cameraUseCase;
        this.session = session;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
                UseCase cameraUseCase = this.cameraUseCase;
                CarouselAttachProvider session = this.session;
                Intrinsics.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
                Intrinsics.checkNotNullParameter(session, "");
                // Each check throws on null, so a null input fails here, before any stream is
                // built.
                Intrinsics.checkNotNullParameter(o, "");
                return ReactiveUtilsKt
                        .zipWithKeys(cameraUseCase.stream(), session.lensesStream)
                        .switchMap(new SessionMapper(session, 2));
            }
            // Every mode other than 0 comes here, for example 1 or -1.
            default: {
                LensCallback2 cameraUseCase = this.cameraUseCase;
                CarouselAttachProvider session = this.session;
                // A value that is not a UseCaseResult fails this cast; any non-null result gives
                // the same empty observable.
                UseCaseResult result = (UseCaseResult) o;
                Intrinsics.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(result, "result");
                return EmptyObservable3.EMPTY;
            }
        }
    }
}
