/*
 * Render surface that keeps the given render driver in a final field.
 */
package app.lens2;

import com.looksery.sdk.RenderDriver;

public final class RenderDriverHandle implements RenderSurface {
    public final RenderDriver renderDriver;

    public RenderDriverHandle(RenderDriver renderDriver, BinaryFunction<? super Runnable, ? super Long, Boolean> scheduler, ExtensionCallback<? super Runnable, UnitValue> executor) {
        this.renderDriver = renderDriver;
    }
}
