package app.lens2;

/**
 * What a pipeline Stage is given to run its work on, kept as its scheduler. No caller reads a
 * member of it.
 */
public interface StageExecutor {
}
