package com.belrorix.camerakit.internal;

/** The API level a lens is written for; ReactiveUtilsKt (as u1_2) maps it by ordinal to the engine's. */
public enum ApiLevel {
    PUBLIC, PRIVATE, DEV
}
