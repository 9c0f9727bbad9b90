/*
 * Abstract holder for one shared TimeFormatter constant, built by TimeFormatters.forPattern.
 */
package app.lens2;

public abstract class ImageDefaults {
   public static final TimeFormatter EMPTY = TimeFormatters.forPattern("");
}
