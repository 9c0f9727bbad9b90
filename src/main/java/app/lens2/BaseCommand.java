/*
 * Empty abstract type that adds nothing to CastChecker.
 */
package app.lens2;

public abstract class BaseCommand extends CastChecker {
}
