package app.lens2;

/**
 * Adds no members to Pipeline; implementers get Pipeline's contract under this name.
 */
public interface LensSource2 extends Pipeline {}
