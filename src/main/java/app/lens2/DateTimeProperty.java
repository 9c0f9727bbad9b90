package app.lens2;

import java.util.Locale;

// Missing from the first commit; TextFieldPrinterParser reads the texts of a field's values
// through it: one field (v) of a MutableDateTime (u), read at the instant's current millis (Joda's
// MutableDateTime.Property).
public final class DateTimeProperty {
    public final MutableDateTime u;
    public final DateField v;

    public DateTimeProperty(MutableDateTime instant, DateField field) {
        this.u = instant;
        this.v = field;
    }

    /** The field's value as text, e.g. "January". */
    public String b(Locale locale) {
        return v.getAsText(u.u, locale);
    }

    /** The field's value as short text, e.g. "Jan". */
    public String c(Locale locale) {
        return v.getAsShortText(u.u, locale);
    }
}
