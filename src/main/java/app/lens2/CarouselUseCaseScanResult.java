/*
 * Immutable value pairing a carousel use case with the selected lens id and two flags that say
 * whether the list or the selection changed. equals and hashCode use all four fields, so two
 * results are interchangeable as map keys exactly when every field matches. toString prints them
 * in data-class form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CarouselUseCaseScanResult
{
    public final ValueSupplier carouselUseCase;

    public final boolean listChanged;
    public final boolean selectionChanged;

    public final CacheBase2 selectedLensId;
    
    public CarouselUseCaseScanResult(final ValueSupplier carouselUseCase, final boolean listChanged, final boolean selectionChanged, final CacheBase2 selectedLensId) {
        super();
        // Only selectedLensId is null-checked here, and a null throws at construction;
        // carouselUseCase is stored as given.
        Intrinsics.checkNotNullParameter((Object)selectedLensId, "selectedLensId");
        
        this.carouselUseCase = carouselUseCase;
        this.listChanged = listChanged;
        this.selectionChanged = selectionChanged;
        this.selectedLensId = selectedLensId;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarouselUseCaseScanResult)) {
            return false;
        }
        final CarouselUseCaseScanResult carouselUseCaseScanResult = (CarouselUseCaseScanResult)o;
        // Intrinsics.areEqual compares without failing on null, and the fields are checked in
        // declaration order.
        if (!Intrinsics.areEqual((Object)this.carouselUseCase, (Object)carouselUseCaseScanResult.carouselUseCase)) {
            return false;
        }
        if (this.listChanged != carouselUseCaseScanResult.listChanged) {
            return false;
        }
        if (this.selectionChanged != carouselUseCaseScanResult.selectionChanged) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.selectedLensId, (Object)carouselUseCaseScanResult.selectedLensId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 before the next multiply by 31. For use-case hash h,
        // listChanged true, selectionChanged false and lens hash k, this gives
        // ((h*31+1)*31+0)*31+k = 29791h+961+k, wrapping on int overflow.
        return ((this.carouselUseCase.hashCode() * 31 + (this.listChanged ? 1 : 0)) * 31 + (this.selectionChanged ? 1 : 0)) * 31 + this.selectedLensId.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CarouselUseCaseScanResult(carouselUseCase=");
        sb.append(this.carouselUseCase);
        sb.append(", listChanged=");
        sb.append(this.listChanged);
        sb.append(", selectionChanged=");
        sb.append(this.selectionChanged);
        sb.append(", selectedLensId=");
        sb.append(this.selectedLensId);
        sb.append(')');
        return sb.toString();
    }
}
