/*
 * Works out a country code from the network operator, or else from the default locale, and
 * upper-cases it. It uses that code to look up four group indices and reads one value from each of
 * four value arrays. Those values fill a sparse array keyed by small ints. The constructor also
 * sets a period of 2000, the DEFAULT state and the enabled flag.
 */
package app.lens2;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Locale;

/**
 * Picks per-key default values from the country of the current network, falling back to the
 * default locale's country.
 */
public final class DataUsageTracker {

  public final Context appContext;

  public SparseArray<Long> thresholds;
  public int period;
  public LensFactory3 state;
  public boolean enabled;
  public DataUsageTracker(Context context) {
    appContext = context == null ? null : context.getApplicationContext();

    int sdkInt = Util.SDK_INT;
    TelephonyManager telephonyManager;
    String countryCode;
    // The assignments inside the condition short-circuit, so the locale country is used when
    // context is null, the phone service is missing, or the network country ISO is empty.
    if (context == null
        || (telephonyManager = (TelephonyManager) context.getSystemService("phone")) == null
        || TextUtils.isEmpty(countryCode = telephonyManager.getNetworkCountryIso())) {
      countryCode = Locale.getDefault().getCountry();
    }
    String normalizedCountryCode = com.google.common.base.Ascii.toUpperCase(countryCode);
    int[] percentages = CountryDefaults.groupsByCountry.get(normalizedCountryCode);

    if (percentages == null) {
      // A country not in the map uses index 2 in each of the four value arrays.
      percentages = new int[] {2, 2, 2, 2};
    }

    SparseArray<Long> thresholds = new SparseArray<>(6);
    // Key 0 is a fixed value, and keys 1, 6 and 8 are never filled; for example, thresholds.get(1)
    // returns null.
    thresholds.append(0,1000000L);
    thresholds.append(2,CountryDefaults.firstGroupValues[percentages[0]]);
    thresholds.append(3,CountryDefaults.secondGroupValues[percentages[1]]);
    thresholds.append(4,CountryDefaults.thirdGroupValues[percentages[2]]);
    thresholds.append(5,CountryDefaults.fourthGroupValues[percentages[3]]);
    // Keys 7 and 9 reuse the first group's value, the same entry stored under key 2.
    thresholds.append(7,CountryDefaults.firstGroupValues[percentages[0]]);
    thresholds.append(9,CountryDefaults.firstGroupValues[percentages[0]]);
    this.thresholds = thresholds;
    period = 2000;
    state = LensFactory3.DEFAULT;
    enabled = true;
  }
}
