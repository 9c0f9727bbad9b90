package com.belrorix.nloader.android;

/** Stand-in for the native component loader's default load delegate (nothing native is loaded here). */
public class DefaultLoadComponentDelegate {
}
