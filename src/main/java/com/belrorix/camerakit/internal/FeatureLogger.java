package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.FeaturePath;

/**
 * A logger bound to a feature path and a tag: DefaultLogger builds one for the "default" path of
 * the timber feature with the tag "default".
 */
public class FeatureLogger {
    public final FeaturePath path;
    public final String tag;

    public FeatureLogger(FeaturePath path, String tag) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.path = path;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return this.path + "[" + this.tag + "]";
    }
}
