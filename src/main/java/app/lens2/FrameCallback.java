package app.lens2;

import app.events.WebSocketReaderPusher;
import app.functions.ValueSupplier5;

public interface FrameCallback {
    void onData(CallHandle call, ParamInfo info, ValueSupplier5 onComplete);

    void onError(WebSocketReaderPusher call);
}
