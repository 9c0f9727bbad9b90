/*
 * Holds two formatters that are built once and shared, one for an empty pattern and one for
 * day.month.year.
 */
package app.lens2;

public abstract class DateFormats {

  public static final TimeFormatter EMPTY_PATTERN = TimeFormatters.forPattern("");
  public static final TimeFormatter DATE_PATTERN = TimeFormatters.forPattern("d.MM.yyyy");
}
