package app.lens2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Missing from the first commit: LensStateReceiver asks it for the type of the active network
 * when connectivity changes, and keeps the estimate for UNKNOWN (what a missing Context gives),
 * OFFLINE and OTHER. The types are the int constants below.
 */
public final class NetworkTypes {
    public static final int UNKNOWN = 0;
    public static final int OFFLINE = 1;
    public static final int WIFI = 2;
    public static final int CELLULAR_2G = 3;
    public static final int CELLULAR_3G = 4;
    public static final int CELLULAR_4G = 5;
    public static final int CELLULAR_UNKNOWN = 6;
    public static final int ETHERNET = 7;
    public static final int OTHER = 8;
    public static final int CELLULAR_5G = 9;

    private NetworkTypes() {
    }

    /**
     * The type of the active network: UNKNOWN when it cannot be read (no ConnectivityManager or
     * no permission), OFFLINE when nothing is connected.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return UNKNOWN;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the type stays unknown.
            return UNKNOWN;
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return OFFLINE;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_WIMAX:
                return CELLULAR_4G;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return getMobileNetworkType(networkInfo);
            case ConnectivityManager.TYPE_ETHERNET:
                return ETHERNET;
            default:
                return OTHER;
        }
    }

    /** The cellular generation of a mobile network, from its subtype. */
    public static int getMobileNetworkType(NetworkInfo networkInfo) {
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return CELLULAR_2G;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return CELLULAR_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CELLULAR_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return CELLULAR_5G;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return WIFI;
            default:
                // GSM and unknown subtypes.
                return CELLULAR_UNKNOWN;
        }
    }
}
