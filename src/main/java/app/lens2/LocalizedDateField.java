/*
 * Era field backed by a chronology: era 1 covers positive years and era 0 covers all the rest, and
 * set switches era by negating the year. Era names and parsing come from the locale's cached date
 * format symbols.
 */
package app.lens2;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

import java.util.Locale;

/**
 * A localized two-valued field: 1 when the chronology's year is positive, otherwise 0.
 */
public final class LocalizedDateField extends DateTimeFieldBase {

  public final BaseChronology chronology;

  public LocalizedDateField(final BaseChronology chronology) {
    super(ChronologyProvider.ERA);
    this.chronology = chronology;
  }

  @Override
  public int get(final long timestamp) {
    return chronology.getYear(timestamp) > 0 ? 1 : 0;
  }

  @Override
  public String getAsText(final int fieldValue, final Locale locale) {
    // The field value, 0 or 1, indexes the locale's era names directly.
    return DateFormatSymbolsCache.getInstance(locale).eras[fieldValue];
  }

  @Override
  public int getMaximumTextLength(final Locale locale) {
    return DateFormatSymbolsCache.getInstance(locale).maxEraLength;
  }

  @Override
  public long roundFloor(final long timestamp) {
    // An instant in a positive year floors to year 1 set on instant 0; every other instant floors
    // to Long.MIN_VALUE.
    return chronology.getYear(timestamp) > 0 ? chronology.setYear(0L, 1) : Long.MIN_VALUE;
  }

  @Override
  public long set(final long timestamp, final int value) {
    DateField.checkIndexInRange(this, value, 0, 1);
    // For example, year 2020 with value 0 becomes year -2020, while a value that matches the
    // current era returns the timestamp unchanged.
    return (chronology.getYear(timestamp) > 0 ? 1 : 0) != value ? chronology.setYear(timestamp, -chronology.getYear(timestamp)) : timestamp;
  }

  @Override
  public long parseInto(final long instant, final String textValue, final Locale locale) {
    // Era text with no lookup entry ends in IllegalFieldValueException.
    final Integer value = DateFormatSymbolsCache.getInstance(locale).eraLookup.get(textValue);
    if (value == null) {
      throw new IllegalFieldValueException(ChronologyProvider.ERA, textValue);
    }
    return set(instant, value);
  }

  @Override
  public int getMinimumValue() {
    return 0;
  }

  @Override
  public int getMaximumValue() {
    return 1;
  }

  @Override
  public TimeField getLeapDurationField() {
    return null;
  }

  @Override
  public TimeField getDurationField() {
    // The era has no duration field of its own, so an unsupported one is returned.
    return UnsupportedDurationField.of(DurationKind.ICON);
  }

}
