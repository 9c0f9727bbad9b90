// Missing from the first commit; LensMapper4 needs it (the output type of its Pipeline).
package app.lens2;

/** What a LensMapper4 pipeline puts out; the first commit calls no member of it. */
public interface PipelineResult {
}
