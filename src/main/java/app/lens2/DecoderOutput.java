package app.lens2;

// Missing from the first commit (also named ReusableBuffer, PositionState, Sample there): the decoders'
// output buffer, needed by PcmDecoder, TaskNode, SampleQueue and PositionListener.
public abstract class DecoderOutput extends TimedTask {
    /** The decoded timed entries this buffer carries. */
    public TimedSequence result;
    /** The time the entries' times are relative to. */
    public long offset;
}
