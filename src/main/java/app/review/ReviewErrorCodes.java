/*
 * Two static lookup tables keyed by the same review error codes, -1 and -2. One maps each code to
 * a readable message, the other to a constant-style name; get returns null for any other code.
 */
package app.review;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorCodes {
    // Error code mapping
    public static final Map<Integer, String> errorMessages = new HashMap<>();
    static {
        // Error messages
        errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
        errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
    }
    public static final Map<Integer, String> errorCodes = new HashMap<>();
    static {
        // Error names
        errorCodes.put(-1, "PLAY_STORE_NOT_FOUND");

        errorCodes.put(-2, "INVALID_REQUEST");
    }
}
