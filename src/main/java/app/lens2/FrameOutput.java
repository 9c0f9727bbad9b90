// Missing from the first commit; FrameProcessor needs it (the output type of its Pipeline).
package app.lens2;

/** What a FrameProcessor pipeline puts out; the first commit calls no member of it. */
public interface FrameOutput {
}
