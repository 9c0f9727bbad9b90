package app.lens2;

import java.util.regex.Pattern;

/** Tells a host that is an IP address (IPv6 with colons, or dotted digits) from a DNS name. */
public final class AddressPatterns {
    public static final Pattern IP_ADDRESS = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private AddressPatterns() {
    }
}
