/*
 * Caches localized time-zone display names per locale and zone ID, built from DateFormatSymbols
 * zone rows. A lookup finds the zone's row in both the English table and the requested locale's
 * table, then stores the localized short and long names in a small map that later calls read
 * without scanning again. getZoneStrings2 keys that map by English short names, and
 * getDstZoneStrings keys it by a boolean. Both methods are synchronized, which guards the shared
 * HashMaps.
 */
package app.lens2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TimeZoneNameCache implements Observable3 {
    /**
     * Locale, then zone ID, then English short name, leading to a localized {short, long} pair.
     */
    public HashMap<Locale, Map<String, Map<String, Object>>> zoneNames = createMap();
    /**
     * Locale, then zone ID, then a boolean, leading to a localized {short, long} pair.
     */
    public HashMap<Locale, Map<String, Map<Boolean, Object>>> dstZoneNames = createMap();

    public final HashMap createMap() {
        return new HashMap<>(7);
    }

    /**
     * Returns null for a null locale or zone ID, or when str2 is not one of the stored keys.
     */
    public final synchronized String[] getZoneStrings2(Locale locale, String str, String str2) {
        String[] strArr = null;
        if (locale != null) {
            if (str != null) {
                Map map2 = (Map) this.zoneNames.get(locale);
                if (map2 == null) {
                    map2 = createMap();
                    this.zoneNames.put(locale, map2);
                }
                Map map3 = (Map) map2.get(str);
                // The inner map is stored before the scan, so a zone ID with no match caches an
                // empty map and later calls return null without scanning again.
                if (map3 == null) {
                    map3 = createMap();
                    map2.put(str, map3);
                    String[][] zoneStrings = java.text.DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();
                    int length = zoneStrings.length;
                    int i = 0;
                    String[] strArr4 = null;
                    while (i < length) {
                        String[] strArr3 = zoneStrings[i];
                        // Rows follow the DateFormatSymbols layout of ID, long standard, short
                        // standard, long daylight and short daylight names; rows shorter than five
                        // are skipped.
                        if (strArr3 == null || strArr3.length < 5 || !str.equals(strArr3[0])) {
                            i++;
                        } else {
                            strArr4 = strArr3;
                            break;
                        }
                    }
                    for (String[] strArr5 : java.text.DateFormatSymbols.getInstance(locale).getZoneStrings()) {
                        if (strArr5 != null && strArr5.length >= 5 && str.equals(strArr5[0])) {
                            strArr = strArr5;
                            break;
                        }
                    }
                    // Both rows are needed: the English row supplies the keys and the locale row
                    // supplies the values.
                    if (!(strArr4 == null || strArr == null)) {
                        map3.put(strArr4[2], new String[]{strArr[2], strArr[1]});
                        // Equal English short names would collide, so the daylight key gets
                        // "-Summer"; for example, short names "XT" and "XT" give the keys "XT" and
                        // "XT-Summer".
                        if (strArr4[2].equals(strArr4[4])) {
                            map3.put(strArr4[4] + "-Summer", new String[]{strArr[4], strArr[3]});
                        } else {
                            map3.put(strArr4[4], new String[]{strArr[4], strArr[3]});
                        }
                    }
                }
                return (String[]) map3.get(str2);
            }
        }
        return null;
    }

    /**
     * Works like getZoneStrings2 but is keyed by z: true returns the localized standard pair and
     * false the daylight pair, each as {short, long}.
     */
    public final synchronized String[] getDstZoneStrings(Locale locale, String str, String str2, boolean z) {
        Map map;
        String[] strArr = null;
        String str3;
        String[] strArr3 = null;
        if (locale != null) {
            if (str != null) {
                if (str.startsWith("")) {
                    str3 = str.substring(4);
                } else {
                    str3 = str;
                }
                map = (Map) this.dstZoneNames.get(locale);
                if (map == null) {
                    map = createMap();
                    this.dstZoneNames.put(locale, map);
                }
                Map map2 = (Map) map.get(str3);
                if (map2 == null) {
                    map2 = createMap();
                    map.put(str3, map2);
                    String[][] zoneStrings = java.text.DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();
                    int length = zoneStrings.length;
                    int i = 0;
                    while (i < length) {
                        String[] candidate = zoneStrings[i];
                        if (candidate == null || candidate.length < 5 || !str3.equals(candidate[0])) {
                            i++;
                        } else {
                            strArr = candidate;
                            break;
                        }
                    }
                    for (String[] strArr4 : java.text.DateFormatSymbols.getInstance(locale).getZoneStrings()) {
                        if (strArr4 != null && strArr4.length >= 5 && str3.equals(strArr4[0])) {
                            strArr3 = strArr4;
                            break;
                        }
                    }
                    // The English row only has to exist here; its names are not used.
                    if (!(strArr == null || strArr3 == null)) {
                        map2.put(Boolean.TRUE, new String[]{strArr3[2], strArr3[1]});
                        map2.put(Boolean.FALSE, new String[]{strArr3[4], strArr3[3]});
                    }
                }
                // z autoboxes to Boolean.TRUE or Boolean.FALSE, which match the stored keys.
                return (String[]) map2.get(z);
            }
        }
        return null;
    }
}
