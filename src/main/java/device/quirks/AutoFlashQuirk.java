package device.quirks;

import c0.c0_2;

/**
 * Has no fields or methods, so the class type alone is the quirk.
 */
public class AutoFlashQuirk implements c0_2 {
}
