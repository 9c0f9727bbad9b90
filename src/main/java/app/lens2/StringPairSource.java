package app.lens2;

import java.util.ArrayList;
import java.util.List;

/** Names and values, one after the other, that StringPairs2 is built from. */
public final class StringPairSource {
    public final List<String> namesAndValues = new ArrayList<>(20);
}
