package com.snapcv.fastdnn;

/** Stand-in for the native DNN library's Hexagon NN loader (com.snapcv.fastdnn is not served). */
public class HexagonNNLoader {
    /** The Hexagon NN library version that this device can load: none, as no native library is here. */
    public HexagonNNLibraryVersion b() {
        return HexagonNNLibraryVersion.NONE;
    }
}
