/*
 * Prints a time zone name for an instant and parses a zone from a small table of abbreviations.
 * printTo picks one element of the name array returned by TimeZoneNameCache, depending on mode,
 * and falls back to a computed name when none is found. matchAt shares one lazily built,
 * unmodifiable map through DateFormatHelper.localeCache and records the longest match on the
 * parser. The mode also sets both reported lengths.
 */
package app.lens2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class ZoneNameFormatter implements LensDateTimePrinter, TextMatcher {
    /**
     * Mode 0 prints element 1 of the name array, mode 1 prints element 0, and any other mode
     * prints an empty string.
     */
    public final int mode;

    @Override
    public int getMaxPrintedLength() {
        // Mode 1 reports 4 characters and every other mode 20; getMatchCount returns the same.
        return this.mode == 1 ? 4 : 20;
    }

    @Override
    public void printTo(Appendable buf, long instant, BaseStyle chrono, int displayOffset, com.belrorix.camerakit.internal.y1_2 displayZone, Locale locale) throws IOException {
        String str;
        // The display offset is subtracted before zone lookups: instant 7200000 with offset
        // 3600000 gives 3600000.
        long utcInstant = instant - ((long) displayOffset);
        String name = null;
        // A null zone prints an empty string regardless of mode.
        if (displayZone != null) {
            int i = this.mode;
            if (i != 0) {
                if (i != 1) {
                    str = "";
                } else {
                    // A null locale falls back to the JVM default.
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    String nameKey = displayZone.j(utcInstant);
                    // When displayZone.j gives no key for the instant, its u field is printed
                    // instead of a looked-up name.
                    if (nameKey == null) {
                        str = displayZone.u;
                    } else {
                        Observable3 nameProvider = com.belrorix.camerakit.internal.y1_2.m();
                        if (nameProvider instanceof TimeZoneNameCache) {
                            // The last argument is true when displayZone.l and displayZone.p agree
                            // at the instant.
                            String[] names = ((TimeZoneNameCache) nameProvider).getDstZoneStrings(locale, displayZone.u, nameKey, displayZone.l(utcInstant) == displayZone.p(utcInstant));
                            if (names != null) {
                                name = names[0];
                            }
                        } else {
                            String[] names2 = ((TimeZoneNameCache) nameProvider).getZoneStrings2(locale, displayZone.u, nameKey);
                            if (names2 != null) {
                                name = names2[0];
                            }
                        }
                        // Without a name from the cache, the result of y1_2.f applied to
                        // displayZone.l at the instant is used.
                        if (name == null) {
                            name = com.belrorix.camerakit.internal.y1_2.f(displayZone.l(utcInstant));
                        }
                        str = name;
                    }
                }
            } else {
                // Mode 0 repeats the mode 1 lookup but reads element 1 of each name array.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String nameKey2 = displayZone.j(utcInstant);
                if (nameKey2 == null) {
                    str = displayZone.u;
                } else {
                    Observable3 nameProvider2 = com.belrorix.camerakit.internal.y1_2.m();
                    if (nameProvider2 instanceof TimeZoneNameCache) {
                        String[] names3 = ((TimeZoneNameCache) nameProvider2).getDstZoneStrings(locale, displayZone.u, nameKey2, displayZone.l(utcInstant) == displayZone.p(utcInstant));
                        if (names3 != null) {
                            name = names3[1];
                        }
                    } else {
                        String[] names4 = ((TimeZoneNameCache) nameProvider2).getZoneStrings2(locale, displayZone.u, nameKey2);
                        if (names4 != null) {
                            name = names4[1];
                        }
                    }
                    if (name == null) {
                        name = com.belrorix.camerakit.internal.y1_2.f(displayZone.l(utcInstant));
                    }
                    str = name;
                }
            }
        } else {
            str = "";
        }
        buf.append(str);
    }

    @Override
    public int getMatchCount() {
        return this.mode == 1 ? 4 : 20;
    }

    @Override
    public int matchAt(com.belrorix.camerakit.internal.x4_2 parser, CharSequence text, int textPos) {
        AtomicReference<Map<String, com.belrorix.camerakit.internal.y1_2>> zoneNamesRef = DateFormatHelper.localeCache;
        Map<String, com.belrorix.camerakit.internal.y1_2> map = zoneNamesRef.get();
        if (map == null) {
            // Lazily build the shared table of default zone abbreviations
            Map<String, com.belrorix.camerakit.internal.y1_2> defaults = new LinkedHashMap<>();
            com.belrorix.camerakit.internal.y1_2 utc = com.belrorix.camerakit.internal.y1_2.v;
            // The three UTC aliases all map to the same zone value.
            defaults.put("UT", utc);
            defaults.put("UTC", utc);
            defaults.put("GMT", utc);
            DateFormatHelper.putParsedValue(defaults, "EST", "America/New_York");
            DateFormatHelper.putParsedValue(defaults, "EDT", "America/New_York");
            DateFormatHelper.putParsedValue(defaults, "CST", "America/Chicago");
            DateFormatHelper.putParsedValue(defaults, "CDT", "America/Chicago");
            DateFormatHelper.putParsedValue(defaults, "MST", "America/Denver");
            DateFormatHelper.putParsedValue(defaults, "MDT", "America/Denver");
            DateFormatHelper.putParsedValue(defaults, "PST", "America/Los_Angeles");
            DateFormatHelper.putParsedValue(defaults, "PDT", "America/Los_Angeles");
            map = Collections.unmodifiableMap(defaults);
            // If another thread stored a map first, that map is used, so all callers share one
            // table.
            if (!zoneNamesRef.compareAndSet(null, map)) {
                map = zoneNamesRef.get();
            }
        }
        int i = 0;
        String str = null;
        // Keeps the longest key that matches at textPos, and a later key of equal length does not
        // replace it; at position 0 of "UTC+1" both UT and UTC match, UTC wins, and 3 is returned.
        for (String keyName : map.keySet()) {
            if (MultiModeWrapper.regionMatches(text, textPos, keyName) && (str == null || keyName.length() > i)) {
                str = keyName;
                i = keyName.length();
            }
        }
        if (str != null) {
            com.belrorix.camerakit.internal.y1_2 zone = map.get(str);
            // On success the parser's k is cleared and its e is set to the matched zone.
            parser.k = null;
            parser.e = zone;
            return str.length() + textPos;
        }
        // Failure returns the bitwise complement of the position, a negative value from which ~
        // recovers it: 5 gives -6.
        return ~textPos;
    }

    public ZoneNameFormatter(int i, Map<String, com.belrorix.camerakit.internal.y1_2> map) {
        this.mode = i;
    }

    @Override
    public void printPartial(Appendable buf, SortableItem partial, Locale locale) {
    }
}
