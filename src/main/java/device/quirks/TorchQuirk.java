package device.quirks;

import c0.c0_2;

/**
 * No fields or methods, so the type itself is the whole quirk.
 */
public class TorchQuirk implements c0_2 {
}
