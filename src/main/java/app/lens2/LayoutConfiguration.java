/*
 * Immutable set of layout settings: a root layout resource id, a carousel configuration that is
 * never null, nullable Integer ids taken from R.id for optional view stubs, and five boolean
 * feature flags. The 24-argument constructor stores each value as given, and the mask constructor
 * first swaps selected arguments for defaults. copy$default builds a new instance from a source
 * plus a mask. equals, hashCode and toString walk all 24 fields in constructor order, so adding or
 * reordering a field means updating them and both mask layouts. The static block builds the
 * DEFAULT and EMPTY presets.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;
import app.support.DnMessages;

import java.util.Objects;

public final class LayoutConfiguration {
  /**
   * Both presets are assigned only in the static block, through the mask constructor. DEFAULT
   * fills nearly every stub id; EMPTY keeps just the root layout and CarouselDefaults.DEFAULT.
   */
  public static final LayoutConfiguration DEFAULT;
  public static final LayoutConfiguration EMPTY;
  /**
   * Never null after construction, because every path ends in the 24-argument constructor's
   * checkNotNullParameter on it. That is why hashCode calls its hashCode with no null test.
   */
  public final CacheBase carouselViewConfiguration;
  /**
   * Each Integer id may be null. In equals a null matches only another null, and hashCode counts
   * it as 0.
   */
  public final Integer carouselTooltipViewStubIdRes;
  public final Integer confidentialViewStubIdRes;
  public final Integer debugViewStubIdRes;
  /**
   * The boolean flags have no null state. Under the mask constructor a set bit forces false, and
   * copy$default takes the argument whenever the bit is clear.
   */
  public final boolean enableExplorerButton;
  public final boolean enableFavoriteAction;
  public final boolean enableLensCollectionsCloseButton;
  public final boolean enableLensCollectionsCta;
  public final boolean enableLensesStatusView;
  public final Integer expandedCtaViewStubIdRes;
  public final Integer explorerHintViewStubIdRes;
  public final Integer explorerPreviewViewStubIdRes;
  public final Integer favoriteActionButtonViewStubIdRes;
  public final Integer hintViewStubIdRes;
  public final Integer infoCardButtonViewStubIdRes;
  public final Integer loadingOverlayViewStubIdRes;
  /**
   * root has no default in either mask form. The mask constructor always passes it through, and
   * copy$default uses bit 0x1 only to choose between the source's value and the argument.
   */
  public final int root;
  public final Integer slugViewStubIdRes;
  public final Integer snappablesViewStubIdRes;
  public final Integer textInputViewStubIdRes;
  public final Integer tooltipViewStubIdRes;
  public final Integer touchViewStubIdRes;
  public final Integer upcomingViewStubIdRes;
  public final Integer videoEditorViewStubIdRes;
  public static final MultiFunction DEFAULT_SPEC = new MultiFunction(22);

  /**
   * Stores the arguments as plain assignments without checking the ids, so any Integer, or null,
   * is accepted for every stub field.
   */
  public LayoutConfiguration(int root, CacheBase carouselViewConfiguration, Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes,
      Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer debugViewStubIdRes,
      Integer slugViewStubIdRes, Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes, boolean enableExplorerButton,
      Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes,
      Integer infoCardButtonViewStubIdRes, boolean enableFavoriteAction,
      boolean enableLensCollectionsCta, boolean enableLensCollectionsCloseButton,
      Integer expandedCtaViewStubIdRes, Integer explorerPreviewViewStubIdRes,
      Integer videoEditorViewStubIdRes, Integer favoriteActionButtonViewStubIdRes,
      boolean enableLensesStatusView) {
    // Only the carousel is checked, and Kotlin's checkNotNullParameter throws on null. A caller
    // with no carousel therefore passes null with bit 0x2 to the mask constructor, which
    // substitutes CarouselDefaults.DEFAULT before reaching this check, as the static block does.
    Intrinsics.checkNotNullParameter(carouselViewConfiguration, "carouselViewConfiguration");
    this.root = root;
    this.carouselViewConfiguration = carouselViewConfiguration;
    this.touchViewStubIdRes = touchViewStubIdRes;
    this.loadingOverlayViewStubIdRes = loadingOverlayViewStubIdRes;
    this.hintViewStubIdRes = hintViewStubIdRes;
    this.tooltipViewStubIdRes = tooltipViewStubIdRes;
    this.carouselTooltipViewStubIdRes = carouselTooltipViewStubIdRes;
    this.debugViewStubIdRes = debugViewStubIdRes;
    this.slugViewStubIdRes = slugViewStubIdRes;
    this.textInputViewStubIdRes = textInputViewStubIdRes;
    this.confidentialViewStubIdRes = confidentialViewStubIdRes;
    this.upcomingViewStubIdRes = upcomingViewStubIdRes;
    this.enableExplorerButton = enableExplorerButton;
    this.explorerHintViewStubIdRes = explorerHintViewStubIdRes;
    this.snappablesViewStubIdRes = snappablesViewStubIdRes;
    this.infoCardButtonViewStubIdRes = infoCardButtonViewStubIdRes;
    this.enableFavoriteAction = enableFavoriteAction;
    this.enableLensCollectionsCta = enableLensCollectionsCta;
    this.enableLensCollectionsCloseButton = enableLensCollectionsCloseButton;
    this.expandedCtaViewStubIdRes = expandedCtaViewStubIdRes;
    this.explorerPreviewViewStubIdRes = explorerPreviewViewStubIdRes;
    this.videoEditorViewStubIdRes = videoEditorViewStubIdRes;
    this.favoriteActionButtonViewStubIdRes = favoriteActionButtonViewStubIdRes;
    this.enableLensesStatusView = enableLensesStatusView;
  }

  // Each set bit in defaults replaces the matching argument with its default value.
  public LayoutConfiguration(int root, CacheBase carouselViewConfiguration, Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes,
      Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer debugViewStubIdRes,
      Integer slugViewStubIdRes, Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes, boolean enableExplorerButton,
      Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes,
      Integer infoCardButtonViewStubIdRes, boolean enableFavoriteAction,
      boolean enableLensCollectionsCta, boolean enableLensCollectionsCloseButton,
      Integer expandedCtaViewStubIdRes, Integer explorerPreviewViewStubIdRes,
      Integer videoEditorViewStubIdRes, Integer favoriteActionButtonViewStubIdRes,
      boolean enableLensesStatusView, int defaults) {
    // Bit 0x1 is never read, so root always passes through, and bit 0x2 substitutes
    // CarouselDefaults.DEFAULT. From 0x4 upward each bit doubles per parameter in declaration
    // order, giving null for an Integer and false for a boolean, up to 0x800000 for
    // enableLensesStatusView. videoEditorViewStubIdRes is passed as null whatever the argument, so
    // bit 0x200000 changes nothing. Example: defaults 4104 (0x8 plus 0x1000) nulls
    // loadingOverlayViewStubIdRes and forces enableExplorerButton to false.
    this(root, (defaults & 2) != 0 ? CarouselDefaults.DEFAULT : carouselViewConfiguration,
        (defaults & 4) != 0 ? null : touchViewStubIdRes,
        (defaults & 8) != 0 ? null : loadingOverlayViewStubIdRes,
        (defaults & 0x10) != 0 ? null : hintViewStubIdRes,
        (defaults & 0x20) != 0 ? null : tooltipViewStubIdRes,
        (defaults & 0x40) != 0 ? null : carouselTooltipViewStubIdRes,
        (defaults & 0x80) != 0 ? null : debugViewStubIdRes,
        (defaults & 0x100) != 0 ? null : slugViewStubIdRes,
        (defaults & 0x200) != 0 ? null : textInputViewStubIdRes,
        (defaults & 0x400) != 0 ? null : confidentialViewStubIdRes,
        (defaults & 0x800) != 0 ? null : upcomingViewStubIdRes,
        (defaults & 0x1000) != 0 ? false : enableExplorerButton,
        (defaults & 0x2000) != 0 ? null : explorerHintViewStubIdRes,
        (defaults & 0x4000) != 0 ? null : snappablesViewStubIdRes,
        (0x8000 & defaults) != 0 ? null : infoCardButtonViewStubIdRes,
        (0x10000 & defaults) != 0 ? false : enableFavoriteAction,
        (0x20000 & defaults) != 0 ? false : enableLensCollectionsCta,
        (0x40000 & defaults) != 0 ? false : enableLensCollectionsCloseButton,
        (0x80000 & defaults) != 0 ? null : expandedCtaViewStubIdRes,
        (0x100000 & defaults) != 0 ? null : explorerPreviewViewStubIdRes, null,
        (0x400000 & defaults) != 0 ? null : favoriteActionButtonViewStubIdRes,
        (defaults & 0x800000) != 0 ? false : enableLensesStatusView);
  }

  /**
   * Bits sit at the same positions as in the mask constructor, with 0x1 for root, but here a set
   * bit keeps the source's field. A clear bit takes the argument for root, the carousel, the touch
   * and loading-overlay ids, and the five booleans. Example: mask 16777215 (0xFFFFFF) returns a
   * field-for-field copy of source, and 16777214 (0xFFFFFE) differs only by using the root
   * argument.
   */
  public static LayoutConfiguration copy$default(LayoutConfiguration source, int root,
      CacheBase carouselViewConfiguration, Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes,
      Integer carouselTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes,
      Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes, boolean enableExplorerButton,
      Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes,
      Integer infoCardButtonViewStubIdRes, boolean enableFavoriteAction,
      boolean enableLensCollectionsCta, boolean enableLensCollectionsCloseButton,
      Integer expandedCtaViewStubIdRes, Integer explorerPreviewViewStubIdRes,
      Integer videoEditorViewStubIdRes, Integer favoriteActionButtonViewStubIdRes,
      boolean enableLensesStatusView, int mask) {
    int newRoot;
    // Each branch reads one bit, and a set bit never looks at the argument, so arguments at those
    // positions may be anything, including a null carousel.
    if ((mask & 1) != 0) {
      newRoot = source.root;
    } else {
      newRoot = root;
    }

    CacheBase newCarouselViewConfiguration;
    if ((mask & 2) != 0) {
      newCarouselViewConfiguration = source.carouselViewConfiguration;
    } else {
      newCarouselViewConfiguration = carouselViewConfiguration;
    }

    Integer newTouchViewStubIdRes;
    // The touch and loading-overlay ids are the only stub ids that fall back to their argument
    // rather than null when the bit is clear.
    if ((mask & 4) != 0) {
      newTouchViewStubIdRes = source.touchViewStubIdRes;
    } else {
      newTouchViewStubIdRes = touchViewStubIdRes;
    }

    Integer newLoadingOverlayViewStubIdRes;
    if ((mask & 8) != 0) {
      newLoadingOverlayViewStubIdRes = source.loadingOverlayViewStubIdRes;
    } else {
      newLoadingOverlayViewStubIdRes = loadingOverlayViewStubIdRes;
    }

    // The following view stub ids are not taken from the arguments: without their bit they become null.
    Integer newHintViewStubIdRes;
    if ((mask & 16) != 0) {
      newHintViewStubIdRes = source.hintViewStubIdRes;
    } else {
      newHintViewStubIdRes = null;
    }

    Integer newTooltipViewStubIdRes;
    if ((mask & 32) != 0) {
      newTooltipViewStubIdRes = source.tooltipViewStubIdRes;
    } else {
      newTooltipViewStubIdRes = null;
    }

    Integer newCarouselTooltipViewStubIdRes;
    if ((mask & 64) != 0) {
      newCarouselTooltipViewStubIdRes = source.carouselTooltipViewStubIdRes;
    } else {
      newCarouselTooltipViewStubIdRes = null;
    }

    Integer newDebugViewStubIdRes;
    if ((mask & 128) != 0) {
      newDebugViewStubIdRes = source.debugViewStubIdRes;
    } else {
      newDebugViewStubIdRes = null;
    }

    Integer newSlugViewStubIdRes;
    if ((mask & 256) != 0) {
      newSlugViewStubIdRes = source.slugViewStubIdRes;
    } else {
      newSlugViewStubIdRes = null;
    }

    Integer newTextInputViewStubIdRes;
    if ((mask & 512) != 0) {
      newTextInputViewStubIdRes = source.textInputViewStubIdRes;
    } else {
      newTextInputViewStubIdRes = null;
    }

    Integer newConfidentialViewStubIdRes;
    if ((mask & 1024) != 0) {
      newConfidentialViewStubIdRes = source.confidentialViewStubIdRes;
    } else {
      newConfidentialViewStubIdRes = null;
    }

    Integer newUpcomingViewStubIdRes;
    if ((mask & 2048) != 0) {
      newUpcomingViewStubIdRes = source.upcomingViewStubIdRes;
    } else {
      newUpcomingViewStubIdRes = null;
    }

    boolean newEnableExplorerButton;
    // The booleans follow the argument when their bit is clear. So a caller can change a flag in
    // the same call that resets every stub id from bit 0x10 on whose bit is clear.
    if ((mask & 4096) != 0) {
      newEnableExplorerButton = source.enableExplorerButton;
    } else {
      newEnableExplorerButton = enableExplorerButton;
    }

    Integer newExplorerHintViewStubIdRes;
    if ((mask & 8192) != 0) {
      newExplorerHintViewStubIdRes = source.explorerHintViewStubIdRes;
    } else {
      newExplorerHintViewStubIdRes = null;
    }

    Integer newSnappablesViewStubIdRes;
    if ((mask & 16384) != 0) {
      newSnappablesViewStubIdRes = source.snappablesViewStubIdRes;
    } else {
      newSnappablesViewStubIdRes = null;
    }

    Integer newInfoCardButtonViewStubIdRes;
    if ((mask & '耀') != 0) {
      newInfoCardButtonViewStubIdRes = source.infoCardButtonViewStubIdRes;
    } else {
      newInfoCardButtonViewStubIdRes = null;
    }

    boolean newEnableFavoriteAction;
    if ((mask & 65536) != 0) {
      newEnableFavoriteAction = source.enableFavoriteAction;
    } else {
      newEnableFavoriteAction = enableFavoriteAction;
    }

    boolean newEnableLensCollectionsCta;
    if ((mask & 131072) != 0) {
      newEnableLensCollectionsCta = source.enableLensCollectionsCta;
    } else {
      newEnableLensCollectionsCta = enableLensCollectionsCta;
    }

    boolean newEnableLensCollectionsCloseButton;
    if ((mask & 262144) != 0) {
      newEnableLensCollectionsCloseButton = source.enableLensCollectionsCloseButton;
    } else {
      newEnableLensCollectionsCloseButton = enableLensCollectionsCloseButton;
    }

    Integer newExpandedCtaViewStubIdRes;
    if ((mask & 524288) != 0) {
      newExpandedCtaViewStubIdRes = source.expandedCtaViewStubIdRes;
    } else {
      newExpandedCtaViewStubIdRes = null;
    }

    Integer newExplorerPreviewViewStubIdRes;
    if ((mask & 1048576) != 0) {
      newExplorerPreviewViewStubIdRes = source.explorerPreviewViewStubIdRes;
    } else {
      newExplorerPreviewViewStubIdRes = null;
    }

    Integer newVideoEditorViewStubIdRes;
    // The mask constructor always passes null for this id, but copy$default keeps the source's
    // videoEditorViewStubIdRes when bit 0x200000 is set.
    if ((mask & 2097152) != 0) {
      newVideoEditorViewStubIdRes = source.videoEditorViewStubIdRes;
    } else {
      newVideoEditorViewStubIdRes = null;
    }

    Integer newFavoriteActionButtonViewStubIdRes;
    if ((mask & 4194304) != 0) {
      newFavoriteActionButtonViewStubIdRes = source.favoriteActionButtonViewStubIdRes;
    } else {
      newFavoriteActionButtonViewStubIdRes = null;
    }

    boolean newEnableLensesStatusView;
    if ((mask & 8388608) != 0) {
      newEnableLensesStatusView = source.enableLensesStatusView;
    } else {
      newEnableLensesStatusView = enableLensesStatusView;
    }

    // With mask 0 no source field has been read yet, so this call is what rejects a null source,
    // with NullPointerException.
    Objects.requireNonNull(source);
    // A null carousel argument with bit 0x2 clear is rejected here, before the constructor repeats
    // the same check.
    Intrinsics.checkNotNullParameter(newCarouselViewConfiguration, "carouselViewConfiguration");
    // Argument order must match the 24-argument constructor. Most neighbouring parameters are
    // Integer, so a swap would still compile and silently move an id into the wrong field.
    return new LayoutConfiguration(newRoot, newCarouselViewConfiguration, newTouchViewStubIdRes,
        newLoadingOverlayViewStubIdRes, newHintViewStubIdRes, newTooltipViewStubIdRes,
        newCarouselTooltipViewStubIdRes, newDebugViewStubIdRes, newSlugViewStubIdRes,
        newTextInputViewStubIdRes, newConfidentialViewStubIdRes, newUpcomingViewStubIdRes,
        newEnableExplorerButton, newExplorerHintViewStubIdRes, newSnappablesViewStubIdRes,
        newInfoCardButtonViewStubIdRes, newEnableFavoriteAction, newEnableLensCollectionsCta,
        newEnableLensCollectionsCloseButton, newExpandedCtaViewStubIdRes,
        newExplorerPreviewViewStubIdRes, newVideoEditorViewStubIdRes,
        newFavoriteActionButtonViewStubIdRes, newEnableLensesStatusView);
  }

  /** copy$default under the name LensesComponentFactory.kt calls it by. */
  public static LayoutConfiguration copy(LayoutConfiguration source, int root,
      CacheBase carouselViewConfiguration, Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes,
      Integer carouselTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes,
      Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes, boolean enableExplorerButton,
      Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes,
      Integer infoCardButtonViewStubIdRes, boolean enableFavoriteAction,
      boolean enableLensCollectionsCta, boolean enableLensCollectionsCloseButton,
      Integer expandedCtaViewStubIdRes, Integer explorerPreviewViewStubIdRes,
      Integer videoEditorViewStubIdRes, Integer favoriteActionButtonViewStubIdRes,
      boolean enableLensesStatusView, int mask) {
    return copy$default(source, root, carouselViewConfiguration, touchViewStubIdRes, loadingOverlayViewStubIdRes, hintViewStubIdRes, tooltipViewStubIdRes, carouselTooltipViewStubIdRes, debugViewStubIdRes, slugViewStubIdRes, textInputViewStubIdRes, confidentialViewStubIdRes, upcomingViewStubIdRes, enableExplorerButton, explorerHintViewStubIdRes, snappablesViewStubIdRes, infoCardButtonViewStubIdRes, enableFavoriteAction, enableLensCollectionsCta, enableLensCollectionsCloseButton, expandedCtaViewStubIdRes, explorerPreviewViewStubIdRes, videoEditorViewStubIdRes, favoriteActionButtonViewStubIdRes, enableLensesStatusView, mask);
  }

  @Override
  public boolean equals(Object other) {
    // A reference to the same object skips every field test. Otherwise the first differing field
    // returns false: root and the booleans are compared with ==, and the rest with the null-safe
    // Intrinsics.areEqual.
    if (this != other) {
      if (!(other instanceof LayoutConfiguration)) {
        return false;
      }

      LayoutConfiguration that = (LayoutConfiguration) other;
      if (this.root != that.root) {
        return false;
      }

      // The carousel counts through its own equals. Two configurations built from separate
      // WithViewStub objects with the same id are equal only if that class's equals says so.
      if (!Intrinsics.areEqual(this.carouselViewConfiguration, that.carouselViewConfiguration)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.touchViewStubIdRes, that.touchViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.loadingOverlayViewStubIdRes, that.loadingOverlayViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.hintViewStubIdRes, that.hintViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.tooltipViewStubIdRes, that.tooltipViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.carouselTooltipViewStubIdRes, that.carouselTooltipViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.debugViewStubIdRes, that.debugViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.slugViewStubIdRes, that.slugViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.textInputViewStubIdRes, that.textInputViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.confidentialViewStubIdRes, that.confidentialViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.upcomingViewStubIdRes, that.upcomingViewStubIdRes)) {
        return false;
      }

      if (this.enableExplorerButton != that.enableExplorerButton) {
        return false;
      }

      if (!Intrinsics.areEqual(this.explorerHintViewStubIdRes, that.explorerHintViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.snappablesViewStubIdRes, that.snappablesViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.infoCardButtonViewStubIdRes, that.infoCardButtonViewStubIdRes)) {
        return false;
      }

      if (this.enableFavoriteAction != that.enableFavoriteAction) {
        return false;
      }

      if (this.enableLensCollectionsCta != that.enableLensCollectionsCta) {
        return false;
      }

      if (this.enableLensCollectionsCloseButton != that.enableLensCollectionsCloseButton) {
        return false;
      }

      if (!Intrinsics.areEqual(this.expandedCtaViewStubIdRes, that.expandedCtaViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.explorerPreviewViewStubIdRes, that.explorerPreviewViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.videoEditorViewStubIdRes, that.videoEditorViewStubIdRes)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.favoriteActionButtonViewStubIdRes,
          that.favoriteActionButtonViewStubIdRes)) {
        return false;
      }

      if (this.enableLensesStatusView != that.enableLensesStatusView) {
        return false;
      }
    }

    // Reached both when the reference is the same and when all 24 fields match.
    return true;
  }

  @Override
  public int hashCode() {
    // Uses multiplier 31 in polynomial form, so root ends up scaled by 31^23 and each later field
    // by one power less, with int overflow wrapping. enableLensesStatusView is added unscaled, so
    // two configurations differing only in that flag have hashes exactly 1 apart. Fields that
    // equals treats as equal give equal terms, since null counts as 0 and each boolean as 1 or 0.
    int result = this.root * 31;
    result = (this.carouselViewConfiguration.hashCode() + result) * 31;
    Integer value = this.touchViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.loadingOverlayViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.hintViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.tooltipViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.carouselTooltipViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.debugViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.slugViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.textInputViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.confidentialViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.upcomingViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    result = (result + (this.enableExplorerButton ? 1 : 0)) * 31;
    value = this.explorerHintViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.snappablesViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.infoCardButtonViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    result = (result + (this.enableFavoriteAction ? 1 : 0)) * 31;
    result = (result + (this.enableLensCollectionsCta ? 1 : 0)) * 31;
    result = (result + (this.enableLensCollectionsCloseButton ? 1 : 0)) * 31;
    value = this.expandedCtaViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.explorerPreviewViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.videoEditorViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.favoriteActionButtonViewStubIdRes;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    return result + (this.enableLensesStatusView ? 1 : 0);
  }

  @Override
  public String toString() {
    // Labels every field in constructor order after the prefix passed to DnMessages.newBuilder. A
    // null id prints as "null" through StringBuilder.append, and the text ends with ')'.
    StringBuilder builder = DnMessages.newBuilder("LayoutConfiguration(root=");
    builder.append(this.root);
    builder.append(", carouselViewConfiguration=");
    builder.append(this.carouselViewConfiguration);
    builder.append(", touchViewStubIdRes=");
    builder.append(this.touchViewStubIdRes);
    builder.append(", loadingOverlayViewStubIdRes=");
    builder.append(this.loadingOverlayViewStubIdRes);
    builder.append(", hintViewStubIdRes=");
    builder.append(this.hintViewStubIdRes);
    builder.append(", tooltipViewStubIdRes=");
    builder.append(this.tooltipViewStubIdRes);
    builder.append(", carouselTooltipViewStubIdRes=");
    builder.append(this.carouselTooltipViewStubIdRes);
    builder.append(", debugViewStubIdRes=");
    builder.append(this.debugViewStubIdRes);
    builder.append(", slugViewStubIdRes=");
    builder.append(this.slugViewStubIdRes);
    builder.append(", textInputViewStubIdRes=");
    builder.append(this.textInputViewStubIdRes);
    builder.append(", confidentialViewStubIdRes=");
    builder.append(this.confidentialViewStubIdRes);
    builder.append(", upcomingViewStubIdRes=");
    builder.append(this.upcomingViewStubIdRes);
    builder.append(", enableExplorerButton=");
    builder.append(this.enableExplorerButton);
    builder.append(", explorerHintViewStubIdRes=");
    builder.append(this.explorerHintViewStubIdRes);
    builder.append(", snappablesViewStubIdRes=");
    builder.append(this.snappablesViewStubIdRes);
    builder.append(", infoCardButtonViewStubIdRes=");
    builder.append(this.infoCardButtonViewStubIdRes);
    builder.append(", enableFavoriteAction=");
    builder.append(this.enableFavoriteAction);
    builder.append(", enableLensCollectionsCta=");
    builder.append(this.enableLensCollectionsCta);
    builder.append(", enableLensCollectionsCloseButton=");
    builder.append(this.enableLensCollectionsCloseButton);
    builder.append(", expandedCtaViewStubIdRes=");
    builder.append(this.expandedCtaViewStubIdRes);
    builder.append(", explorerPreviewViewStubIdRes=");
    builder.append(this.explorerPreviewViewStubIdRes);
    builder.append(", videoEditorViewStubIdRes=");
    builder.append(this.videoEditorViewStubIdRes);
    builder.append(", favoriteActionButtonViewStubIdRes=");
    builder.append(this.favoriteActionButtonViewStubIdRes);
    builder.append(", enableLensesStatusView=");
    return builder.append(this.enableLensesStatusView).append(')').toString();
  }

  static {
    // The carousel wrapper and the boxed ids are created once here and shared by each preset below
    // that passes them.
    WithViewStub carousel = new WithViewStub(R.id.lenses_camera_carousel_view_stub);
    Integer touchViewStub = Integer.valueOf(R.id.lenses_camera_touch_view_stub);
    Integer loadingOverlayViewStub =
        Integer.valueOf(R.id.lenses_camera_lens_loading_overlay_view_stub);
    Integer hintViewStub = Integer.valueOf(R.id.lenses_camera_hint_view_stub);
    Integer tooltipViewStub = Integer.valueOf(R.id.lenses_camera_capture_tooltip_view_stub);
    Integer debugViewStub = Integer.valueOf(R.id.lenses_camera_debug_view_stub);
    Integer slugViewStub = Integer.valueOf(R.id.lenses_camera_slug_view_stub);
    Integer textInputViewStub = Integer.valueOf(R.id.lenses_camera_text_input_view_stub);
    Integer confidentialViewStub = Integer.valueOf(R.id.lenses_camera_confidential_view_stub);
    Integer upcomingViewStub = Integer.valueOf(R.id.lenses_camera_upcoming_view_stub);
    Integer snappablesViewStub = Integer.valueOf(R.id.lenses_camera_snappables_view_stub);
    Integer infoCardButtonStub = Integer.valueOf(R.id.lenses_camera_info_card_button_stub);
    // defaults 10489856 is 0x1000, 0x200000 and 0x800000 together. It forces enableExplorerButton
    // and enableLensesStatusView to false and nulls videoEditorViewStubIdRes, and all three are
    // already passed as false or null. So DEFAULT keeps every value given here, including the
    // three true flags for the favorite action and the lens collections.
    DEFAULT = new LayoutConfiguration(R.layout.lenses_camera_composite_view, carousel,
        touchViewStub, loadingOverlayViewStub, hintViewStub, tooltipViewStub,
        Integer.valueOf(R.id.lenses_camera_carousel_tooltip_view_stub), debugViewStub,
        slugViewStub, textInputViewStub, confidentialViewStub, upcomingViewStub, false,
        Integer.valueOf(R.id.lenses_camera_explorer_hint_view_stub), snappablesViewStub,
        infoCardButtonStub, true, true, true,
        Integer.valueOf(R.id.lenses_camera_expanded_cta_view_stub),
        Integer.valueOf(R.id.lenses_camera_explorer_preview_view_stub), null,
        Integer.valueOf(R.id.lenses_camera_favorite_button_stub), false, 10489856);
    // defaults 16777212 is 0xFFFFFC, every bit from 0x4 to 0x800000. Apart from root and the given
    // carousel, each id becomes null and each flag false, matching the arguments passed.
    new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_talk,
        new WithViewStub(R.id.lenses_camera_carousel_view_stub), null, null,
        null, null, null, null, null, null, null, null, false,
        null, null, null, false, false, false,
        null, null, null, null, false, 16777212);
    WithViewStub stackCarousel = new WithViewStub(R.id.lenses_camera_carousel_view_stub);
    // defaults 16265280 is 0xF83040. It nulls the carousel tooltip, explorer hint, expanded CTA,
    // explorer preview, video editor and favorite button ids, and forces enableExplorerButton and
    // enableLensesStatusView to false, all matching what is passed. The other shared ids and the
    // three true flags are kept.
    new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, stackCarousel,
        touchViewStub, loadingOverlayViewStub, hintViewStub, tooltipViewStub, null, debugViewStub,
        slugViewStub, textInputViewStub, confidentialViewStub, upcomingViewStub, false, null,
        snappablesViewStub, infoCardButtonStub, true, true, true,
        null, null, null, null, false, 16265280);
    WithViewStub secondStackCarousel = new WithViewStub(R.id.lenses_camera_carousel_view_stub);
    // Same arguments and mask as the previous call, except that it uses its own WithViewStub
    // instance.
    new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, secondStackCarousel,
        touchViewStub, loadingOverlayViewStub, hintViewStub, tooltipViewStub, null, debugViewStub,
        slugViewStub, textInputViewStub, confidentialViewStub, upcomingViewStub, false, null,
        snappablesViewStub, infoCardButtonStub, true, true, true,
        null, null, null, null, false, 16265280);
    // defaults 16777214 is 0xFFFFFE, so bit 0x2 replaces the null carousel with
    // CarouselDefaults.DEFAULT before the 24-argument constructor's null check. Every id and flag
    // becomes null or false.
    new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, null, null,
        null, null, null, null, null, null, null, null, null,
        false, null, null, null, false, false, false,
        null, null, null, null, false, 16777214);
    // EMPTY uses the same mask on the composite view layout, leaving only the root layout and
    // CarouselDefaults.DEFAULT set.
    EMPTY = new LayoutConfiguration(R.layout.lenses_camera_composite_view, null, null,
        null, null, null, null, null, null, null, null, null,
        false, null, null, null, false, false, false,
        null, null, null, null, false, 16777214);
  }
}
