/*
 * Function type taking two LensId values and returning an Observable2 of LensAsset.
 */
package app.lens2;

public interface ProcessorStage2 extends BinaryFunction<LensId, LensId, Observable2<LensAsset>> {}
