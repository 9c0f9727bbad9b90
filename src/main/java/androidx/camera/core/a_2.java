package androidx.camera.core;

/**
 * Wire numbers of the SDK's proto enum values, which the code passes as unboxed ints (ordinal + 1);
 * each method serves one enum type, and every one of them numbers its values from 0 in order.
 */
public final class a_2 {
    private a_2() {
    }

    private static int number(int value) {
        return value - 1;
    }

    public static int v(int mediaType) {
        return number(mediaType);
    }

    public static int w(int camera) {
        return number(camera);
    }

    public static int x(int entryPoint) {
        return number(entryPoint);
    }

    public static int y(int connectivity) {
        return number(connectivity);
    }

    public static int z(int variant) {
        return number(variant);
    }

    public static int B(int flavor) {
        return number(flavor);
    }

    public static int C(int kitVariant) {
        return number(kitVariant);
    }

    public static int q(int value) {
        return number(value);
    }

    // The unboxed values of a lens manifest item's type enum and of its request timing enum
    // (RequestInfo.getTypeValue / getRequestTimingValue), the last one being UNRECOGNIZED.
    public static int[] itemTypeValues() {
        return new int[] {1, 2, 3};
    }

    // The unboxed values of the nine-valued enum whose numbers SequenceIndexes keeps as CODES.
    public static int[] sequenceCodeValues() {
        return new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    public static int[] requestTimingValues() {
        return new int[] {1, 2, 3, 4};
    }

    // The telephony network types that NetworkStatusManager names in its typeNames table, in enum
    // order: the Android network type code (TelephonyManager.NETWORK_TYPE_*) and its name. The
    // enum's unboxed values are 1 to 20.
    private static final int[] NETWORK_TYPE_CODES = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20};
    private static final String[] NETWORK_TYPE_NAMES = {
            "UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA",
            "HSPA", "IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP", "GSM", "TD_SCDMA", "IWLAN", "NR"};

    public static int[] networkTypeValues() {
        int[] values = new int[NETWORK_TYPE_CODES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    // The Android network type code of a network type value.
    public static int M(int networkType) {
        return NETWORK_TYPE_CODES[number(networkType)];
    }

    // The name of a network type value.
    public static String D(int networkType) {
        return NETWORK_TYPE_NAMES[number(networkType)];
    }
}
