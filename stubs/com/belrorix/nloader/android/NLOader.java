package com.belrorix.nloader.android;

/**
 * Stand-in for the SDK's native component loader (com.belrorix.nloader is a native helper, not
 * rebuilt): it keeps the load delegate and the component layout it is given.
 */
public final class NLOader {
    private static volatile DefaultLoadComponentDelegate loadComponentDelegate;
    private static volatile com.looksery.sdk.CamplatPlusAwareComponentLayout nativeComponentsLayout;

    private NLOader() {
    }

    public static void setLoadComponentDelegate(DefaultLoadComponentDelegate delegate) {
        loadComponentDelegate = delegate;
    }

    public static void setNativeComponentsLayout(com.looksery.sdk.CamplatPlusAwareComponentLayout layout) {
        nativeComponentsLayout = layout;
    }
}
