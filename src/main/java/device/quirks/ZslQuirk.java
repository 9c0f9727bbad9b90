package device.quirks;

import c0.c0_2;

/**
 * Carries no state, so only its type tells it apart from other c0_2 quirks.
 */
public class ZslQuirk implements c0_2 {
}
