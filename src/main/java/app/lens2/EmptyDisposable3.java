/*
 * Factory implementation that declares no members of its own.
 */
package app.lens2;

public final class EmptyDisposable3 implements Factory {
}
