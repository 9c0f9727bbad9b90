package device.quirks;

import c0.c0_2;

import java.util.Arrays;
import java.util.List;

public class Nexus4Quirk implements c0_2 {

    public static final List<String> NEXUS_4_MODELS;

    static {
        // Arrays.asList gives a fixed-size list, so adding or removing entries throws.
        NEXUS_4_MODELS = Arrays.asList("NEXUS 4");
    }
}
