package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's UserDataAccess (com.looksery.sdk is not served). */
public enum UserDataAccess {
    RESTRICTED, UNRESTRICTED
}
