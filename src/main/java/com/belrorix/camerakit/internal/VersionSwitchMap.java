package com.belrorix.camerakit.internal;

import com.snapcv.fastdnn.HexagonNNLibraryVersion;

// Missing from the first commit; the when-mapping of HexagonVersionResolver.mapLibraryVersion: a library version's ordinal to its branch (1 V60, 2 V65, 3 V66, 4 NONE, 0 none).
final class VersionSwitchMap {
    static final int[] $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion;

    static {
        int[] map = new int[HexagonNNLibraryVersion.values().length];
        map[HexagonNNLibraryVersion.V60.ordinal()] = 1;
        map[HexagonNNLibraryVersion.V65.ordinal()] = 2;
        map[HexagonNNLibraryVersion.V66.ordinal()] = 3;
        map[HexagonNNLibraryVersion.NONE.ordinal()] = 4;
        $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion = map;
    }

    private VersionSwitchMap() {
    }
}
