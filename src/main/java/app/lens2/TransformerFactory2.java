package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observable transformer whose behaviour is selected by the constructor used.
 */
public final class TransformerFactory2 implements yk3 {

    public final Object arg;
    public final int kind;

    @Override
    public final xc3 c(Observable p1) {
        switch (this.kind) {
            case 0:
                final NameMapper b = (NameMapper) this.arg;
                Intrinsics.checkNotNullParameter(b, "$lensAttachmentCtaTextProvider");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                return p1.u(new ConsumerAdapter<>(new CtaTextHandler(b), 3), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            case 1:
                final ScopeHandle b2 = (ScopeHandle) this.arg;
                final Type b3 = LensInfoType.TYPE;
                Intrinsics.checkNotNullParameter(b2, "");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                return new tj<>(p1.u(new ProgressObserver(atomicBoolean, b2), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION), new TimeoutTask(atomicBoolean, b2, 1));
            case 2:
                final Observable b4 = (Observable) this.arg;
                Intrinsics.checkNotNullParameter(b4, "$value");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                return Observable.C(p1, b4, com.belrorix.camerakit.internal.ProviderHolder.COMBINER);
            default:
                final yk3[] b5 = (yk3[]) this.arg;
                Intrinsics.checkNotNullParameter(b5, "$observableTransformers");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                Intrinsics.stringPlus("LOOK:", "");
                for (final yk3 transformer : b5) {
                    Intrinsics.checkNotNullParameter(transformer, "value");
                    final String simpleName = transformer.getClass().getName();
                    final String substringBeforeLast = (String) ag2.h0(qw2.Y(simpleName, new String[]{"."}, false, 0, 6));
                    Intrinsics.stringPlus("LOOK:", "" + substringBeforeLast + "#compose");
                    p1 = p1.G(transformer);
                }
                return p1;
        }
    }

    public TransformerFactory2(final NameMapper arg) {
        this.kind = 0;
        this.arg = arg;
    }

    public TransformerFactory2(final yk3[] arg) {
        this.kind = 3;
        this.arg = arg;
    }

    public TransformerFactory2(final ScopeHandle arg) {
        this.kind = 1;
        this.arg = arg;
    }

    public TransformerFactory2(final Observable arg) {
        this.kind = 2;
        this.arg = arg;
    }
}
