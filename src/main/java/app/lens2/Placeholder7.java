/*
 * Final DefaultProvider2 implementation that declares no members of its own.
 */
package app.lens2;

public final class Placeholder7 implements DefaultProvider2 {
}
