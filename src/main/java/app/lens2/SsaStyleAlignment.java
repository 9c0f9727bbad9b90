package app.lens2;

public final class SsaStyleAlignment {

  public final String name;
  public final int value;

  public SsaStyleAlignment(String name, int value) {
    this.name = name;
    this.value = value;
  }

  /**
   * Returns the alignment represented by an SSA alignment string.
   *
   * @param alignmentStr The string to parse.
   * @return The parsed alignment, or -1 if parsing failed.
   */
  public static int parseAlignment(String alignmentStr) {
    try {
      int alignment = Integer.parseInt(alignmentStr.trim());
      switch (alignment) {
        case 1:
          // Fall through.
        case 2:
          // Fall through.
        case 3:
          // Fall through.
        case 4:
          // Fall through.
        case 5:
          // Fall through.
        case 6:
          // Fall through.
        case 7:
          // Fall through.
        case 8:
          // Fall through.
        case 9:
          return alignment;
        default:
          // Unknown numeric alignment.
          break;
      }
    } catch (NumberFormatException e) {
      // Unknown alignment string.
    }
    androidx.appcompat.widget.w0_2.a("Ignoring unknown alignment: ", alignmentStr, "SsaStyle");
    return -1;
  }
}
