package com.belrorix.camerakit.internal;

/** How far a lens may read user data; ReactiveUtilsKt (as q6_2) maps it by ordinal to the engine's. */
public enum UserDataAccess {
    UNRESTRICTED, RESTRICTED
}
