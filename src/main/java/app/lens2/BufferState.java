package app.lens2;

/** A pooled chunk of frame or audio bytes handed to a buffer sink (see ChunkState). */
public interface BufferState {
}
