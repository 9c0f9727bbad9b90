package com.snapcv.fastdnn;

/** Stand-in for the native DNN library's Hexagon NN library version (com.snapcv.fastdnn is not served). */
public enum HexagonNNLibraryVersion {
    V60, V65, V66, NONE
}
