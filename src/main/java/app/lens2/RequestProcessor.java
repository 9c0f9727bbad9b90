/*
 * Handles two kinds of request whose body bytes the helper decodes. Kind 0 reads a keyboard
 * request, resolves its keyboard and return-key type strings to enum constants, posts a
 * KeyboardRequestedEvent on the session's event relay, and returns the session's output stream
 * mapped into replies for this request. Any other kind reads a text range, posts a
 * TextSelectionEvent, and returns an empty success response at once. In both modes the event is
 * posted before the result is returned.
 */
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
                byte[] body = request.data;
                // Decodes the raw request body through the helper into a KeyboardRequest.
                KeyboardRequest keyboardRequest = helper.a(new ByteArrayInputStream(body), KeyboardRequest.class);
                Relay events = session.eventRelay;
                String text = keyboardRequest.text;
                int start = keyboardRequest.start;
                int end = keyboardRequest.end;
                String keyboardTypeValue = keyboardRequest.keyboardType;
                // Throws if the decoded request carries no keyboard type string.
                Intrinsics.checkNotNullParameter(keyboardTypeValue, "value");
                com.belrorix.camerakit.internal.KeyboardType[] keyboardTypes = com.belrorix.camerakit.internal.KeyboardType.values();
                int i = 0;
                com.belrorix.camerakit.internal.ReturnKeyType returnKeyType;
                com.belrorix.camerakit.internal.KeyboardType keyboardType;
                while (true) {
                    // Also starts the return-key search below from null.
                    returnKeyType = null;
                    if (i >= 4) {
                        keyboardType = null;
                        break;
                    }
                    keyboardType = keyboardTypes[i];
                    // Matching uses equals on each constant's value string, so a difference in
                    // case counts as unknown.
                    if (Intrinsics.areEqual(keyboardType.value, keyboardTypeValue)) {
                        break;
                    }
                    i++;
                }
                // Unknown values fall back to Text and Done
                if (keyboardType == null) {
                    keyboardType = com.belrorix.camerakit.internal.KeyboardType.Text;
                }
                String returnKeyValue = keyboardRequest.returnKeyType;
                Intrinsics.checkNotNullParameter(returnKeyValue, "value");
                com.belrorix.camerakit.internal.ReturnKeyType[] returnKeyTypes = com.belrorix.camerakit.internal.ReturnKeyType.values();
                // Same linear search over the first six ReturnKeyType constants.
                for (int j = 0; j < 6; j++) {
                    com.belrorix.camerakit.internal.ReturnKeyType candidate = returnKeyTypes[j];
                    if (Intrinsics.areEqual(candidate.value, returnKeyValue)) {
                        returnKeyType = candidate;
                        break;
                    }
                }
                com.belrorix.camerakit.internal.ReturnKeyType resolvedReturnKeyType =
                        returnKeyType == null ? com.belrorix.camerakit.internal.ReturnKeyType.Done : returnKeyType;
                events.onNext(new KeyboardRequestedEvent(text, start, end, keyboardType, resolvedReturnKeyType));
                // Returns a stream, not a response: each later item on outputRelay is moved to the
                // qualified scheduler and mapped by DispatchCallback against this request and
                // helper.
                return session.outputRelay.observeOn(session.qualifiedSchedulers.getScheduler())
                        .map(new DispatchCallback(request, helper));
            }
            default: {
                UriRequest2 request = this.request;
                OutputsRegistry session = this.session;
                com.belrorix.camerakit.internal.g8_2 helper = (com.belrorix.camerakit.internal.g8_2) obj;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(helper, "helper");
                byte[] body = request.data;
                TextRange selectionRequest = helper.a(new ByteArrayInputStream(body), TextRange.class);
                Relay events = session.eventRelay;
                int start = selectionRequest.start;
                int end = selectionRequest.end;
                events.onNext(new TextSelectionEvent(start, end));
                // A selection change needs no reply beyond an empty success for this request.
                return UriResponse.emptySuccess(request);
            }
        }
    }

    /**
     * Kind 0 handles keyboard requests; any other value handles selection requests.
     */
    public RequestProcessor(UriRequest2 request, OutputsRegistry session, int kind) {
        super();
        this.kind = kind;
        this.request = request;
        this.session = session;
    }
}
