/*
 * Pipeline with the type arguments AbstractConfig and AbstractFeature; it declares nothing else.
 */
package app.lens2;

public interface ResultConverter extends Pipeline<AbstractConfig, AbstractFeature> {
}
