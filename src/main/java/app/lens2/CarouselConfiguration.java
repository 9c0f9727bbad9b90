package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CarouselLoadingIndicator;
/**
 * Configuration of the carousel's visual representation.
 *
 * @property carouselItemLayoutRes        the item layout for a carousel item
 * @property carouselHeightRes            the height of the carousel
 * @property carouselTopPaddingRes        the top padding of the carousel
 * @property carouselBottomPaddingRes     the bottom padding of the carousel
 * @property carouselBottomMarginRes      the bottom margin of the carousel
 * @property carouselViewBottomMarginRes  the bottom margin of the carousel view
 * @property carouselScalingAnimation     the scaling animation of the carousel
 * @property closeButtonBottomMarginRes   the bottom margin of the close button
 * @property disableCloseButton           whether the close button is disabled
 * @property smoothScrollToOriginal       whether to scroll smoothly back to the original position
 * @property downloadAnimationType        the download animation type
 */
public final class CarouselConfiguration {

    /**
     * Layout resource for the carousel items.
     *
     * Default: null
     */
    public final Integer carouselItemLayoutRes;

    /**
     * Height resource of the carousel.
     *
     * Default: null
     */
    public final Integer carouselHeightRes;

    /**
     * Top padding resource of the carousel.
     *
     * Default: null
     */
    public final Integer carouselTopPaddingRes;

    /**
     * Bottom padding resource of the carousel.
     *
     * Default: null
     */
    public final Integer carouselBottomPaddingRes;

    /**
     * Bottom margin resource of the carousel.
     *
     * Default: null
     */
    public final Integer carouselBottomMarginRes;

    /**
     * Bottom margin resource of the carousel view.
     *
     * Default: null
     */
    public final Integer carouselViewBottomMarginRes;

    /**
     * Scaling animation of the carousel.
     *
     * Default: null
     */
    public final ScalingAnimation carouselScalingAnimation;

    /**
     * Bottom margin resource of the close button.
     *
     * Default: null
     */
    public final Integer closeButtonBottomMarginRes;

    /**
     * Flag indicating whether the close button is disabled.
     *
     * Default: false
     */
    public final boolean disableCloseButton;

    /**
     * Flag indicating whether to scroll smoothly back to the original position.
     *
     * Default: false
     */
    public final boolean smoothScrollToOriginal;

    /**
     * The download animation type.
     *
     * Default: SPINNER
     */
    public final CarouselLoadingIndicator downloadAnimationType;

    public CarouselConfiguration(
            Integer carouselItemLayoutRes,
            Integer carouselHeightRes,
            Integer carouselTopPaddingRes,
            Integer carouselBottomPaddingRes,
            Integer carouselBottomMarginRes,
            Integer carouselViewBottomMarginRes,
            ScalingAnimation carouselScalingAnimation,
            Integer closeButtonBottomMarginRes,
            boolean disableCloseButton,
            boolean smoothScrollToOriginal,
            CarouselLoadingIndicator downloadAnimationType,
            int $mask
    ) {
        CarouselLoadingIndicator animationType = (($mask & 0x400) != 0) ? CarouselLoadingIndicator.SPINNER : downloadAnimationType;
        carouselItemLayoutRes = (($mask & 1) != 0) ? null : carouselItemLayoutRes;
        carouselHeightRes = (($mask & 2) != 0) ? null : carouselHeightRes;
        carouselTopPaddingRes = (($mask & 4) != 0) ? null : carouselTopPaddingRes;
        carouselBottomPaddingRes = (($mask & 8) != 0) ? null : carouselBottomPaddingRes;
        carouselBottomMarginRes = (($mask & 0x10) != 0) ? null : carouselBottomMarginRes;
        carouselViewBottomMarginRes = (($mask & 0x20) != 0) ? null : carouselViewBottomMarginRes;
        carouselScalingAnimation = (($mask & 0x40) != 0) ? null : carouselScalingAnimation;
        closeButtonBottomMarginRes = (($mask & 0x80) != 0) ? null : closeButtonBottomMarginRes;
        boolean disableCloseBtn = (($mask & 0x100) != 0) ? false : disableCloseButton;
        boolean smoothScroll = (($mask & 0x200) != 0) ? false : smoothScrollToOriginal;
        this.carouselItemLayoutRes = carouselItemLayoutRes;
        this.carouselHeightRes = carouselHeightRes;
        this.carouselTopPaddingRes = carouselTopPaddingRes;
        this.carouselBottomPaddingRes = carouselBottomPaddingRes;
        this.carouselBottomMarginRes = carouselBottomMarginRes;
        this.carouselViewBottomMarginRes = carouselViewBottomMarginRes;
        this.carouselScalingAnimation = carouselScalingAnimation;
        this.closeButtonBottomMarginRes = closeButtonBottomMarginRes;
        this.disableCloseButton = disableCloseBtn;
        this.smoothScrollToOriginal = smoothScroll;
        this.downloadAnimationType = animationType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarouselConfiguration)) return false;
        CarouselConfiguration that = (CarouselConfiguration) other;
        if (!Intrinsics.areEqual(carouselItemLayoutRes, that.carouselItemLayoutRes)) return false;
        if (!Intrinsics.areEqual(carouselHeightRes, that.carouselHeightRes)) return false;
        if (!Intrinsics.areEqual(carouselTopPaddingRes, that.carouselTopPaddingRes)) return false;
        if (!Intrinsics.areEqual(carouselBottomPaddingRes, that.carouselBottomPaddingRes)) return false;
        if (!Intrinsics.areEqual(carouselBottomMarginRes, that.carouselBottomMarginRes)) return false;
        if (!Intrinsics.areEqual(carouselViewBottomMarginRes, that.carouselViewBottomMarginRes)) return false;
        if (!Intrinsics.areEqual(carouselScalingAnimation, that.carouselScalingAnimation)) return false;
        if (!Intrinsics.areEqual(closeButtonBottomMarginRes, that.closeButtonBottomMarginRes)) return false;
        if (disableCloseButton != that.disableCloseButton) return false;
        if (smoothScrollToOriginal != that.smoothScrollToOriginal) return false;
        if (downloadAnimationType != that.downloadAnimationType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = carouselItemLayoutRes != null ? carouselItemLayoutRes.hashCode() : 0;
        result = 31 * result + (carouselHeightRes != null ? carouselHeightRes.hashCode() : 0);
        result = 31 * result + (carouselTopPaddingRes != null ? carouselTopPaddingRes.hashCode() : 0);
        result = 31 * result + (carouselBottomPaddingRes != null ? carouselBottomPaddingRes.hashCode() : 0);
        result = 31 * result + (carouselBottomMarginRes != null ? carouselBottomMarginRes.hashCode() : 0);
        result = 31 * result + (carouselViewBottomMarginRes != null ? carouselViewBottomMarginRes.hashCode() : 0);
        result = 31 * result + (carouselScalingAnimation != null ? carouselScalingAnimation.hashCode() : 0);
        result = 31 * result + (closeButtonBottomMarginRes != null ? closeButtonBottomMarginRes.hashCode() : 0);
        result = 31 * result + (disableCloseButton ? 1 : 0);
        result = 31 * result + (smoothScrollToOriginal ? 1 : 0);
        result = 31 * result + downloadAnimationType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Configuration(carouselItemLayoutRes=");
        sb.append(carouselItemLayoutRes);
        sb.append(", carouselHeightRes=");
        sb.append(carouselHeightRes);
        sb.append(", carouselTopPaddingRes=");
        sb.append(carouselTopPaddingRes);
        sb.append(", carouselBottomPaddingRes=");
        sb.append(carouselBottomPaddingRes);
        sb.append(", carouselBottomMarginRes=");
        sb.append(carouselBottomMarginRes);
        sb.append(", carouselViewBottomMarginRes=");
        sb.append(carouselViewBottomMarginRes);
        sb.append(", carouselScalingAnimation=");
        sb.append(carouselScalingAnimation);
        sb.append(", closeButtonBottomMarginRes=");
        sb.append(closeButtonBottomMarginRes);
        sb.append(", disableCloseButton=");
        sb.append(disableCloseButton);
        sb.append(", smoothScrollToOriginal=");
        sb.append(smoothScrollToOriginal);
        sb.append(", downloadAnimationType=");
        sb.append(downloadAnimationType);
        sb.append(')');
        return sb.toString();
    }
}
