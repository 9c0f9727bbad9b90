/*
 * Value object for a placeholder with a content description, a left-side flag and a visibility
 * flag. getName returns the description, isDefault returns the left-side flag and isEnabled
 * returns the visibility flag. A mask constructor and the static copy apply per-bit choices, and
 * equals, hashCode and toString use all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import java.util.Objects;


public final class Placeholder12 extends AbstractDescriptor  {

  public final String contentDescription;
  public final boolean isInLeftSide;
  public final boolean isVisible;

  /**
   * 带默认值的构造:mask的第0、1、2位分别表示使用contentDescription、isInLeftSide、isVisible的默认值
   */
  public Placeholder12(String contentDescription,
      boolean isInLeftSide,
      boolean isVisible,
      int mask) {
    super(UnknownState.INSTANCE, null);
    // Worked: mask 5 sets bits 0 and 2, so the description becomes the empty default and visible
    // becomes true, while isInLeftSide is taken from the argument.
    String description = (mask & 1) != 0 ? "" : contentDescription;
    Intrinsics.checkNotNullParameter(description, "contentDescription");
    boolean leftSide = (mask & 2) != 0 ? false : isInLeftSide;
    boolean visible = (mask & 4) != 0 ? true : isVisible;
    this.contentDescription = description;
    this.isInLeftSide = leftSide;
    this.isVisible = visible;
  }

  /**
   * 复制:mask中置位的参数取自placeholder
   */
  public static Placeholder12 copy(Placeholder12 placeholder,
      String contentDescription,
      boolean isInLeftSide,
      boolean isVisible,
      int mask) {
    // In copy a set bit takes the field from placeholder instead of the argument. Worked: mask 2
    // keeps placeholder.isInLeftSide but uses the passed description and visibility.
    if ((mask & 1) != 0) {
      contentDescription = placeholder.contentDescription;
    }
    boolean leftSide = (mask & 2) != 0 ? placeholder.isInLeftSide : isInLeftSide;
    boolean visible = (mask & 4) != 0 ? placeholder.isVisible : isVisible;
    Objects.requireNonNull(placeholder);
    Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
    // Goes through the three-argument constructor, which applies no mask defaults.
    return new Placeholder12(contentDescription, leftSide, visible);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Placeholder12)) {
      return false;
    }
    Placeholder12 other = (Placeholder12) o;
    if (!Intrinsics.areEqual(contentDescription, other.contentDescription)) {
      return false;
    }
    if (isInLeftSide != other.isInLeftSide) {
      return false;
    }
    return isVisible == other.isVisible;
  }

  @Override
  public int hashCode() {
    // Worked: a description hashing to 2, left side true and visible false gives ((2*31)+1)*31+0 =
    // 1953.
    int result = contentDescription.hashCode() * 31;
    result = (result + (isInLeftSide ? 1 : 0)) * 31;
    return result + (isVisible ? 1 : 0);
  }

  @Override
  public String toString() {
    return app.support.DnMessages.appendAndBuild(DnMessages.begin("Placeholder(contentDescription=")
        .append(contentDescription)
        .append(", isInLeftSide=").append(isInLeftSide).append(", visible="), isVisible, ')');
  }

  /**
   * Stores the arguments as given, with no defaults and no null check.
   */
  public Placeholder12(String contentDescription,
      boolean isInLeftSide,
      boolean isVisible) {
    super(UnknownState.INSTANCE, null);
    this.contentDescription = contentDescription;
    this.isInLeftSide = isInLeftSide;
    this.isVisible = isVisible;
  }

  @Override
  public String getName() {
    return contentDescription;
  }

  @Override
  public boolean isEnabled(){
    return isVisible;
  }

  @Override
  public boolean isDefault(){
   return isInLeftSide;
  }

}
