package app.lens2;

// Moved out of LensCommand.java (its kind 3: the constructor and onUpdate's case 3, the retrying
// stream's start entry). It needs HedgingCall (gRPC RetriableStream copy) and its CallListener, found
// nowhere. Kinds 0-2 and 4 stay in LensCommand.java. The original class header is kept below as it was.
public class LensCommand implements Action2 {
    public final int kind;
    public final Object payload;

    public LensCommand(HedgingCall payload) {
        this.kind = 3;

        this.payload = payload;
    }

    @Override
    public void onUpdate(StreamState2 state) {
        switch(this.kind) {
            case 3:

                state.pending.start(((HedgingCall)this.payload).new CallListener(state));
                return;
        }
    }
}
