package app.lens2;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeUtils;

/** Formats epoch millis with a printer, applying optional chronology and zone overrides. */
public class TimeFormatter {

    /** The internal printer used to output datetimes. */
    public final LensDateTimePrinter printer;
    /** The internal parser. */
    public final TextMatcher parser;

    /** The locale passed to the printer. */
    public final Locale locale;
    /** Whether the format is offset parsed. */
    public final boolean offsetParsed;
    /** The chronology to use as an override. */
    public final BaseStyle chronology;
    /** The zone to use as an override. */
    public final com.belrorix.camerakit.internal.y1_2 zone;
    public final Integer pivotYear;
    public final int defaultYear;

    /**
     * Constructs a formatter from the specified printer and parser.
     *
     * @param printer  the internal printer
     * @param parser  the internal parser
     */
    public TimeFormatter(LensDateTimePrinter printer, TextMatcher parser) {
        this.printer = printer;
        this.parser = parser;
        this.locale = null;
        this.offsetParsed = false;
        this.chronology = null;
        this.zone = null;
        this.pivotYear = null;
        this.defaultYear = 2000;
    }

    /**
     * Constructor.
     * @param printer  the printer
     * @param parser  the parser
     * @param locale  the locale
     * @param offsetParsed  whether the format is offset parsed
     * @param chronology  the chronology, null for no override
     * @param zone  the zone, null for no override
     * @param pivotYear  the pivot year
     * @param defaultYear  the default year
     */
    public TimeFormatter(
            LensDateTimePrinter printer, TextMatcher parser,
            Locale locale, boolean offsetParsed,
            BaseStyle chronology, com.belrorix.camerakit.internal.y1_2 zone,
            Integer pivotYear, int defaultYear) {
        this.printer = printer;
        this.parser = parser;
        this.locale = locale;
        this.offsetParsed = offsetParsed;
        this.chronology = chronology;
        this.zone = zone;
        this.pivotYear = pivotYear;
        this.defaultYear = defaultYear;
    }

    /**
     * Checks if printing is supported.
     *
     * @return the printer
     * @throws UnsupportedOperationException if printing is not supported
     */
    public final LensDateTimePrinter requirePrinter() {
        LensDateTimePrinter pr = printer;
        if (pr == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        return pr;
    }

    //-----------------------------------------------------------------------
    /**
     * Formats an epoch millis value using this formatter.
     *
     * @param displayMs  the epoch millis to format
     * @return the formatted string, not null
     * @throws UnsupportedOperationException if printing is not supported
     */
    public String formatMillis(long displayMs) {
        StringBuilder buf = new StringBuilder(requirePrinter().getMaxPrintedLength());
        try {
            printTo(buf, displayMs, null);
        } catch (IOException ex) {
            // StringBuilder does not throw IOException
        }
        return buf.toString();
    }

    public String formatInstant(TimestampedItem displayInstant) {
        StringBuilder buf = new StringBuilder(requirePrinter().getMaxPrintedLength());
        try {
            DateTimeUtils.MillisProvider clockSource = DateFormatHelper.clockSource;
            long displayMs = displayInstant.getTimeMillis();
            BaseStyle instantChronology = displayInstant.getClock();
            if (instantChronology == null) {
                IsoChronology baseInstance = IsoChronology.INSTANCE_UTC;
                instantChronology = IsoChronology.getInstance(com.belrorix.camerakit.internal.y1_2.c());
            }
            printTo(buf, displayMs, instantChronology);
        } catch (IOException ex) {
            // StringBuilder does not throw IOException
        }
        return buf.toString();
    }

    /**
     * Prints an epoch millis value to an {@code Appendable}.
     * <p>
     * The local time falls back to the zone {@code y1_2.v} with offset 0 when adding the offset overflows.
     *
     * @param appendable  the appendable to append to, not null
     * @param displayMs  the epoch millis to print
     * @param chronology  the chronology of the value, may be null
     * @throws UnsupportedOperationException  if printing is not supported
     */
    public final void printTo(Appendable appendable, long displayMs, BaseStyle chronology) throws IOException {
        LensDateTimePrinter pr = requirePrinter();
        chronology = DateFormatHelper.orDefault(chronology);
        if (this.chronology != null) {
            chronology = this.chronology;
        }
        if (this.zone != null) {
            chronology = chronology.withTextStyle(this.zone);
        }

        com.belrorix.camerakit.internal.y1_2 zone = chronology.getTextStyle();
        int offset = zone.l(displayMs);
        long localMs = displayMs + offset;
        if (((displayMs ^ localMs) < 0) && ((offset ^ displayMs) >= 0)) {
            zone = com.belrorix.camerakit.internal.y1_2.v;
            offset = 0;
            localMs = displayMs;
        }

        pr.printTo(appendable, localMs, chronology.copyWithDefaults(), offset, zone, locale);
    }

    //-----------------------------------------------------------------------
    /**
     * Returns a formatter that uses the UTC zone.
     * <p>
     * This instance is immutable and unaffected by this method call.
     *
     * @return the new formatter, not null
     */
    public TimeFormatter withUtc() {
        com.belrorix.camerakit.internal.y1_2 utc = com.belrorix.camerakit.internal.y1_2.v;
        return (zone == utc ? this : new TimeFormatter(printer, parser, locale, false, chronology, utc, pivotYear, defaultYear));
    }
}
