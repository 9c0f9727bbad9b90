// Missing from the first commit; FrameProcessor needs it (the input type of its Pipeline).
package app.lens2;

/** What a FrameProcessor pipeline takes in; the first commit calls no member of it. */
public interface FrameInput {
}
