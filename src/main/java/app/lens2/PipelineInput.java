// Missing from the first commit; LensMapper4 needs it (the input type of its Pipeline).
package app.lens2;

/** What a LensMapper4 pipeline takes in; the first commit calls no member of it. */
public interface PipelineInput {
}
