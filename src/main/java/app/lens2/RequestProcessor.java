package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;

public final class RequestProcessor implements IoFunction {
    public final int kind;
    public final UriRequest2 request;
    public final OutputsRegistry session;

    @Override
    public final Object apply2(Object obj) {
        switch (kind) {
            case 0: {
                UriRequest2 request = this.request;
                OutputsRegistry session = this.session;
                com.belrorix.camerakit.internal.g8_2 helper = (com.belrorix.camerakit.internal.g8_2) obj;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(helper, "helper");
                byte[] body = request.body;
                KeyboardRequest keyboardRequest = helper.a(new ByteArrayInputStream(body), KeyboardRequest.class);
                EventSink events = session.events;
                String text = keyboardRequest.text;
                int start = keyboardRequest.start;
                int end = keyboardRequest.end;
                String keyboardTypeValue = keyboardRequest.keyboardType;
                Intrinsics.checkNotNullParameter(keyboardTypeValue, "value");
                com.belrorix.camerakit.internal.l1_2[] keyboardTypes = com.belrorix.camerakit.internal.l1_2.values();
                int i = 0;
                com.belrorix.camerakit.internal.o8_2 returnKeyType;
                com.belrorix.camerakit.internal.l1_2 keyboardType;
                while (true) {
                    returnKeyType = null;
                    if (i >= 4) {
                        keyboardType = null;
                        break;
                    }
                    keyboardType = keyboardTypes[i];
                    if (Intrinsics.areEqual(keyboardType.u, keyboardTypeValue)) {
                        break;
                    }
                    i++;
                }
                // Unknown values fall back to Text and Done
                if (keyboardType == null) {
                    keyboardType = com.belrorix.camerakit.internal.l1_2.Text;
                }
                String returnKeyValue = keyboardRequest.returnKeyType;
                Intrinsics.checkNotNullParameter(returnKeyValue, "value");
                com.belrorix.camerakit.internal.o8_2[] returnKeyTypes = com.belrorix.camerakit.internal.o8_2.values();
                for (int j = 0; j < 6; j++) {
                    com.belrorix.camerakit.internal.o8_2 candidate = returnKeyTypes[j];
                    if (Intrinsics.areEqual(candidate.u, returnKeyValue)) {
                        returnKeyType = candidate;
                        break;
                    }
                }
                com.belrorix.camerakit.internal.o8_2 resolvedReturnKeyType =
                        returnKeyType == null ? com.belrorix.camerakit.internal.o8_2.Done : returnKeyType;
                events.post(new KeyboardChange(text, start, end, keyboardType, resolvedReturnKeyType));
                return session.responses.runOn(session.schedulers.getScheduler())
                        .flatMapWith(new KeyboardResponder(request, helper));
            }
            default: {
                UriRequest2 request = this.request;
                OutputsRegistry session = this.session;
                com.belrorix.camerakit.internal.g8_2 helper = (com.belrorix.camerakit.internal.g8_2) obj;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(helper, "helper");
                byte[] body = request.body;
                SelectionRequest selectionRequest = helper.a(new ByteArrayInputStream(body), SelectionRequest.class);
                EventSink events = session.events;
                int start = selectionRequest.start;
                int end = selectionRequest.end;
                events.post(new SelectionChange(start, end));
                return UriResponses.INSTANCE.respond(request);
            }
        }
    }

    public RequestProcessor(UriRequest2 request, OutputsRegistry session, int kind) {
        super();
        this.kind = kind;
        this.request = request;
        this.session = session;
    }
}
