/*
 * Singleton CastChecker subtype that adds no members; INSTANCE is the shared instance.
 */
package app.lens2;

public final class Placeholder2 extends CastChecker {

    public static final Placeholder2 INSTANCE = new Placeholder2();
}
