/*
 * NoOpSink over Object that adds no members of its own.
 */
package app.lens2;

public final class NoOpListener6 implements NoOpSink<Object>
{
}
