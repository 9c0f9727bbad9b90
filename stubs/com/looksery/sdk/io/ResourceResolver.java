package com.looksery.sdk.io;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;

/** Stand-in for the native lens engine's resource resolver (com.looksery.sdk is not served): opens content through the context's resolver. */
public class ResourceResolver implements HierarchicalResourceResolver {
    public final Context context;

    public ResourceResolver(Context context) {
        this.context = context;
    }

    public AssetFileDescriptor openResourceFd(Uri uri) throws FileNotFoundException {
        return context.getContentResolver().openAssetFileDescriptor(uri, "r");
    }
}
