package app.lens2;

// Missing from the first commit; ItemPair (a date-time field property) holds one as its left side and
// PropertyBase reads it: the instant the property's field is read at, as its millis (value) and the
// chronology they are counted in (context).
public final class PairValue {
    /** The instant's millis, which the property's field reads its value and texts from. */
    public long value;

    /** The instant's chronology; two properties are equal only when theirs are (nulls alike). */
    public BaseStyle context;
}
