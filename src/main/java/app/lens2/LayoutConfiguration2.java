/*
 * Holds the root layout resource and the optional view and stub ids used to build the carousel
 * view, with three preset configurations. A null id means that part is absent; FOR_TALK keeps only
 * its root layout. equals and hashCode cover all five fields, so configurations built from equal
 * ids compare equal. toString prints the fields for logging.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;

import config.ConfigurationFactory;
import app.support.DnMessages;

public final class LayoutConfiguration2 {

  /**
   * Standard carousel with every optional part present.
   */
  public static final LayoutConfiguration2 DEFAULT
      = new LayoutConfiguration2(
          R.layout.lenses_camera_carousel_view,
          R.id.lenses_camera_carousel_widgets,
          R.id.lenses_camera_carousel_imagepicker_viewstub,
          R.id.lenses_camera_locked_composite_view_stub,
          R.id.lenses_camera_carousel_bitmoji_viewstub

  );

  /**
   * Mask 30 is binary 11110, so every optional id ends up null. Here they are already null as
   * arguments.
   */
  public static final LayoutConfiguration2 FOR_TALK
      = new LayoutConfiguration2(R.layout.lenses_camera_carousel_view_for_talk, null, null, null, null, 30);

  /**
   * Same ids as DEFAULT except that there is no locked view stub.
   */
  public static final LayoutConfiguration2 NO_LOCKED_VIEW
      = new LayoutConfiguration2(
          R.layout.lenses_camera_carousel_view,
          R.id.lenses_camera_carousel_widgets,
          R.id.lenses_camera_carousel_imagepicker_viewstub,
          null,
          R.id.lenses_camera_carousel_bitmoji_viewstub
  );

  public static final ConfigurationFactory FACTORY =
      new ConfigurationFactory(8);

  public final int layoutRes;

  /**
   * Null when the layout has no such part, as in FOR_TALK; the same holds for the three ids below.
   */
  public final Integer widgetGroupIdRes;

  public final Integer imagePickerIdRes;

  public final Integer lockedViewStubIdRes;

  public final Integer bitmojiViewStubIdRes;

  public LayoutConfiguration2(
      int layoutRes,
      Integer widgetGroupIdRes,
      Integer imagePickerIdRes,
      Integer lockedViewStubIdRes,
      Integer bitmojiViewStubIdRes) {
    this.layoutRes = layoutRes;
    this.widgetGroupIdRes = widgetGroupIdRes;
    this.imagePickerIdRes = imagePickerIdRes;
    this.lockedViewStubIdRes = lockedViewStubIdRes;
    this.bitmojiViewStubIdRes = bitmojiViewStubIdRes;
  }

  public LayoutConfiguration2(
          int layoutRes,
          Integer widgetGroupIdRes,
          Integer imagePickerIdRes,
          Integer lockedViewStubIdRes,
          Integer bitmojiViewStubIdRes,
          int mask
  ) {
    // Set bits in mask turn the matching arguments into null; the locked view stub is always null here.
    Integer widgetGroup = (mask & 2) != 0 ? null : widgetGroupIdRes;
    // Bit 4 clears the image picker id. For example, mask 4 drops only this id, while the widget
    // group and bitmoji ids keep their arguments.
    Integer imagePicker = (mask & 4) != 0 ? null : imagePickerIdRes;
    // Bit 0x10 clears the bitmoji stub. No bit is tested for the locked stub because it is set to
    // null whatever the mask is.
    Integer bitmojiViewStub = (mask & 0x10) != 0 ? null : bitmojiViewStubIdRes;
    this.layoutRes = layoutRes;
    this.widgetGroupIdRes = widgetGroup;
    this.imagePickerIdRes = imagePicker;
    this.lockedViewStubIdRes = null;
    this.bitmojiViewStubIdRes = bitmojiViewStub;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof LayoutConfiguration2)) {
      return false;
    }

    LayoutConfiguration2 that = (LayoutConfiguration2) other;

    // layoutRes is a primitive so != is enough; the Integer ids go through a null-tolerant
    // comparison where two nulls are equal.
    if (this.layoutRes != that.layoutRes) return false;
    if (!Intrinsics.areEqual(this.widgetGroupIdRes, that.widgetGroupIdRes)) return false;
    if (!Intrinsics.areEqual(this.imagePickerIdRes, that.imagePickerIdRes)) return false;
    if (!Intrinsics.areEqual(this.lockedViewStubIdRes, that.lockedViewStubIdRes)) return false;
    return Intrinsics.areEqual(this.bitmojiViewStubIdRes, that.bitmojiViewStubIdRes);
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold. A null id adds 0, which keeps hashCode consistent with equals
    // treating two nulls as equal.
    int result = layoutRes;
    result = 31 * result + (widgetGroupIdRes == null ? 0 : widgetGroupIdRes.hashCode());
    result = 31 * result + (imagePickerIdRes == null ? 0 : imagePickerIdRes.hashCode());
    result = 31 * result + (lockedViewStubIdRes == null ? 0 : lockedViewStubIdRes.hashCode());
    result = 31 * result + (bitmojiViewStubIdRes == null ? 0 : bitmojiViewStubIdRes.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The labels use longer names than the fields, such as widgetGroupLayoutIdRes, and a null id
    // prints as null.
    StringBuilder builder = DnMessages.builder("LayoutConfiguration(root=");
    builder.append(this.layoutRes);
    builder.append(", widgetGroupLayoutIdRes=");
    builder.append(this.widgetGroupIdRes);
    builder.append(", imagePickerViewStubIdRes=");
    builder.append(this.imagePickerIdRes);
    builder.append(", lockedViewStubIdRes=");
    builder.append(this.lockedViewStubIdRes);
    builder.append(", bitmojiPopupViewStubIdRes=");
    builder.append(this.bitmojiViewStubIdRes);
    builder.append(')');
    return builder.toString();
  }
}
