/*
 * ValueConsumer of BaseProvider2 values, adding no members of its own.
 */
package app.lens2;

public interface FrameSource3
extends ValueConsumer<BaseProvider2>
{
}
