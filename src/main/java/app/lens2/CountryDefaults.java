package app.lens2;

import java.util.HashMap;
import java.util.Map;

/**
 * Initial bandwidth estimates by country, for {@link DataUsageTracker}: each country (upper-case ISO
 * 3166 code) has a group index 0-4, best to worst, per network kind (Wi-Fi, 2G, 3G, 4G), and each
 * kind's values give the estimate, in bits per second, of every group. A country not listed takes
 * group 2 throughout. The groups and values are those of the player library's bandwidth meter.
 */
public final class CountryDefaults {
    /** The Wi-Fi estimates of groups 0-4. */
    public static final long[] firstGroupValues = {4400000L, 3200000L, 2300000L, 1600000L, 810000L};
    /** The 2G estimates of groups 0-4. */
    public static final long[] secondGroupValues = {1400000L, 990000L, 730000L, 510000L, 230000L};
    /** The 3G estimates of groups 0-4. */
    public static final long[] thirdGroupValues = {2100000L, 1400000L, 1000000L, 890000L, 640000L};
    /** The 4G estimates of groups 0-4. */
    public static final long[] fourthGroupValues = {2600000L, 1700000L, 1300000L, 1000000L, 700000L};

    /** A country's groups for Wi-Fi, 2G, 3G and 4G, by its upper-case code. */
    public static final Map<String, int[]> groupsByCountry = new HashMap<>();

    static {
        // Each entry is the country code followed by its four group digits.
        String[] entries = {
            "AD2200", "AE1434", "AF4333", "AG2434", "AI0200", "AL1113", "AM2323", "AO4443",
            "AQ4222", "AS2233", "AT1214", "AU0211", "AW1244", "AX0222", "AZ3344", "BA1111",
            "BB0200", "BD2122", "BE0144", "BF3344", "BG0000", "BH1314", "BI4444", "BJ4423",
            "BL1222", "BM0200", "BN3201", "BO1232", "BQ0200", "BR1121", "BS3212", "BT3121",
            "BW3210", "BY1123", "BZ2221", "CA0233", "CD4332", "CF4242", "CG3333", "CH0000",
            "CI3433", "CK2221", "CL1121", "CM4334", "CN2043", "CO2342", "CR2444", "CU4243",
            "CV2301", "CW2200", "CX0222", "CY1000", "CZ0020", "DE0132", "DJ4344", "DK0000",
            "DM0200", "DO3444", "DZ3344", "EC1321", "EE0000", "EG3433", "ER4222", "ES0000",
            "ET4432", "FI0002", "FJ3123", "FM4230", "FO0200", "FR1121", "GA3410", "GB0112",
            "GD1200", "GE1002", "GF3233", "GG0210", "GH3333", "GI1201", "GL2224", "GM4324",
            "GN4442", "GP3113", "GQ4433", "GR0000", "GT2221", "GU1244", "GW4422", "GY3011",
            "HK0113", "HN3322", "HR1000", "HT4444", "HU0000", "ID3112", "IE1111", "IL1223",
            "IM0201", "IN1121", "IO4224", "IQ3222", "IR4233", "IS0010", "IT0011", "JE1201",
            "JM2421", "JO2011", "JP0333", "KE3221", "KG2112", "KH1042", "KI4243", "KM4332",
            "KN1200", "KR0224", "KW1010", "KY1200", "KZ2122", "LA1213", "LB3212", "LC1200",
            "LI0222", "LK3234", "LR3434", "LS3332", "LT0000", "LU1142", "LV1000", "LY3243",
            "MA3321", "MC0220", "MD1000", "ME2001", "MF1222", "MG4444", "MH4213", "MK2001",
            "ML3422", "MM2223", "MN2012", "MO0244", "MP0222", "MQ2112", "MR4234", "MS0222",
            "MT0000", "MU3112", "MV3413", "MW4233", "MX3444", "MY1041", "MZ3121", "NA3432",
            "NC3234", "NE4444", "NG3421", "NI2343", "NL0233", "NO0121", "NP2143", "NR4032",
            "NU4221", "NZ1022", "OM2313", "PA2333", "PE1244", "PF2331", "PG4333", "PH2132",
            "PK3233", "PL2122", "PM0222", "PR2020", "PS3414", "PT1000", "PW2242", "PY1222",
            "QA1444", "RE1223", "RO0012", "RS2000", "RU1000", "RW3310", "SA3112", "SB4242",
            "SC4311", "SD4342", "SE0111", "SG2333", "SH4222", "SI0000", "SJ3222", "SK1111",
            "SL3233", "SM0222", "SN4432", "SO3224", "SR2430", "SS4223", "ST2212", "SV2331",
            "SX1200", "SY4344", "SZ4434", "TC2213", "TD4444", "TG3410", "TH0121", "TJ4344",
            "TK2224", "TL4244", "TM4223", "TN2111", "TO3243", "TR1001", "TT1400", "TV4224",
            "TW0200", "TZ3422", "UA0112", "UG3332", "US1141", "UY2111", "UZ2234", "VA0222",
            "VC1200", "VE4444", "VG2201", "VI0212", "VN0012", "VU4331", "WF4224", "WS3121",
            "XK1211", "YE4444", "YT2334", "ZA2321", "ZM4443", "ZW3243"
        };
        for (String entry : entries) {
            int[] groups = new int[4];
            for (int i = 0; i < 4; i++) {
                groups[i] = entry.charAt(2 + i) - '0';
            }
            groupsByCountry.put(entry.substring(0, 2), groups);
        }
    }

    private CountryDefaults() {
    }
}
