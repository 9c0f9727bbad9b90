/*
 * Names a consumer type for AbstractLensBase2 values and adds no members.
 */
package app.lens2;

public interface ResponseCallback extends ValueConsumer<AbstractLensBase2> {
}
