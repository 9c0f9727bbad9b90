package app.lens2;

/**
 * Memberless abstract base; being abstract, it can only be subclassed.
 */
public abstract class EmptyBase {

}
