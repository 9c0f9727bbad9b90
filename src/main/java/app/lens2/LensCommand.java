/*
 * Update command that carries one payload plus a kind tag chosen by which constructor built it.
 * onUpdate casts the payload back to its type and routes it to the matching setter on
 * state.pending.
 */
package app.lens2;

public class LensCommand implements UpdateListener {
    public final int kind;
    public final Object payload;

    public LensCommand(io.grpc.Deadline payload) {
        this.kind = 1;

        this.payload = payload;
    }
    public LensCommand(HeaderEncoder payload) {
        this.kind = 2;

        this.payload = payload;
    }
    // Kind 3 (the retrying stream's start) was moved with its lines to LensCommandCases.java.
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
        // Kind 4, built from a String id, has no case of its own. It is handled by default, which
        // passes it to setName.
        switch(this.kind) {
            case 0:

                state.pending.writeMessage((EncodingWrapper)this.payload);
                return;
            case 1:

                state.pending.setCallback((io.grpc.Deadline)this.payload);
                return;
            case 2:

                state.pending.setVideoConfig((HeaderEncoder)this.payload);
                return;
            default:

                state.pending.setName((String)this.payload);
        }
    }
}
