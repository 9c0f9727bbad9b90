package app.lens2;

public class LensCommand implements Action2 {
    public final int kind;
    public final Object payload;

    public LensCommand(CommandPayload payload) {
        this.kind = 1;

        this.payload = payload;
    }
    public LensCommand(HeaderEncoder payload) {
        this.kind = 2;

        this.payload = payload;
    }
    public LensCommand(HedgingCall payload) {
        this.kind = 3;

        this.payload = payload;
    }
    public LensCommand(String id) {
        this.kind = 4;

        this.payload = id;
    }
    public LensCommand(EncodingWrapper payload) {
        this.kind = 0;

        this.payload = payload;
    }

    @Override
    public void onUpdate(StreamState2 state) {
        switch(this.kind) {
            case 0:

                state.pending.applyEncoding((EncodingWrapper)this.payload);
                return;
            case 1:

                state.pending.applyPayload((CommandPayload)this.payload);
                return;
            case 2:

                state.pending.applyHeaderEncoder((HeaderEncoder)this.payload);
                return;
            case 3:

                state.pending.start(((HedgingCall)this.payload).new CallListener(state));
                return;
            default:

                state.pending.applyId((String)this.payload);
        }
    }
}
