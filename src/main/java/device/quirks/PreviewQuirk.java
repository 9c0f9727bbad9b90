package device.quirks;

import c0.c0_2;

/**
 * Holds nothing, so only its type distinguishes it among c0_2 implementations.
 */
public class PreviewQuirk implements c0_2 {
}
