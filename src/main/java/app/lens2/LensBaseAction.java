package app.lens2;

/**
 * Abstract action that adds nothing to CastChecker; subclasses supply all behavior.
 */
public abstract class LensBaseAction extends CastChecker {

}
