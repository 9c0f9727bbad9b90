/*
 * Multi-purpose function object whose int type selects the behaviour of the shared test and
 * combine methods. test is a class check on a non-null argument, and combine either ANDs flags,
 * swaps a lens state, or classifies a camera event. The remaining methods ignore type: one
 * delegates to SuccessFlagMapper, one hides a state while recording, and one issues an
 * instrumented HTTP GET.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.airbnb.lottie.network.DefaultLottieFetchResult;

public class HttpFetcher implements Combiner, ItemPredicate, IoFunction, TriFunction {

    // selects which variant the shared methods implement
    public final int type;

    public HttpFetcher(int type) {
        this.type = type;
    }

    @Override
    public boolean test(Object obj) {
        // type 8 matches LensResult, 11 matches InitiatedState, and any other value matches
        // VisibleState3.
        switch (type) {
            case 8:
                Intrinsics.checkNotNullParameter(obj, "");
                return obj instanceof LensResult;
            case 11:
                Intrinsics.checkNotNullParameter(obj, "");
                return obj instanceof InitiatedState;
            default:
                Intrinsics.checkNotNullParameter(obj, "");
                return obj instanceof VisibleState3;
        }
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        switch (type) {
            case 3:
                boolean booleanValue = (Boolean) obj2;
                // Both Booleans are unboxed, so (true, false) gives false and a null argument
                // throws.
                return (Boolean) obj & booleanValue;
            case 17:
                LensBaseState lensState = (LensBaseState) obj2;
                // With flag true, an AbstractHolder12 state becomes a NotStreamingState with the
                // same key; any other state passes through.
                if (((Boolean) obj).booleanValue() && (lensState instanceof AbstractHolder12)) {
                    return new NotStreamingState(((AbstractHolder12) lensState).getKey());
                }
                return lensState;
            default:
                ((Boolean) obj2).booleanValue();
                CameraEventBase lensEvent = (CameraEventBase) obj;
                return lensEvent instanceof CreateAction || lensEvent instanceof ShoppingCategory;
        }
    }

    @Override
    public Object apply2(Object obj) {
        return SuccessFlagMapper.INSTANCE.apply2(obj);
    }

    @Override
    public Object apply3(Object obj, Object obj2, Object obj3) {
        Boolean hide = (Boolean) obj3;
        Boolean rec = (Boolean) obj2;
        TransformBase result = (TransformBase) obj;
        Intrinsics.checkNotNullExpressionValue(rec, "recording");
        boolean isRec = rec.booleanValue();
        // hide is checked only when not recording, because the || short-circuits and never reads
        // hide while recording.
        if (!isRec) {
            Intrinsics.checkNotNullExpressionValue(hide, "hide");
        }
        if (isRec || hide.booleanValue()) {
            // Example: recording=false and hide=true give HiddenState(false); both false return
            // the incoming state unchanged.
            return new HiddenState(false);
        }
        return result;
    }

    public DefaultLottieFetchResult openConnection2(String urlString) throws IOException {
        URL url = new URL(urlString);
        // Firebase Performance wraps the connection before use; connect() opens it eagerly so the
        // returned Lottie result wraps a live connection.
        HttpURLConnection openConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        openConnection.setRequestMethod("GET");
        openConnection.connect();
        return new DefaultLottieFetchResult(openConnection);
    }
}
