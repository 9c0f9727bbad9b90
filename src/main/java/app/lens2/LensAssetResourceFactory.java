/*
 * IoFunction with two modes, chosen by constructor argument order. Built as (url, resolver) it is
 * kind 0 and switch-maps an incoming Observable through AssetRequestFunction. Built as (resolver,
 * id) it is kind 1 and parses a string value into at most one Descriptor for a remote asset,
 * emitting nothing when any check fails.
 */
package app.lens2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import app.assets.AssetRequestFunction;

import java.util.concurrent.atomic.AtomicLong;

public final class LensAssetResourceFactory implements IoFunction {
    public final int kind;
    public final String url;
    public final DeviceDependentAssetResolver env;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                String str = this.url;
                DeviceDependentAssetResolver deviceDependentAssetResolver = this.env;
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(deviceDependentAssetResolver, "");
                Intrinsics.checkNotNullParameter(observable, "");
                // A fresh counter for each apply call, shared by all items of that one stream.
                AtomicLong atomicLong = new AtomicLong();
                return observable.switchMap(new AssetRequestFunction(atomicLong, str, deviceDependentAssetResolver));
            default:
                DeviceDependentAssetResolver deviceDependentAssetResolver2 = this.env;
                String str3 = this.url;
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(deviceDependentAssetResolver2, "");
                Intrinsics.checkNotNullParameter(str4, "value");
                // An empty value short-circuits to EMPTY without parsing.
                if (!Intrinsics.areEqual(str4, "")) {
                    DeviceDependentAsset asset = deviceDependentAssetResolver2.requestFactory.parse(str4, DeviceDependentAsset.class);
                    Intrinsics.stringPlus("Parsed device dependent asset: ", asset);
                    Intrinsics.checkNotNullParameter("LensDeviceDependentRemoteAssetHttpResourceFactory", "tag");
                    if (asset != null) {
                        AbstractConfig3 fromUrl = AbstractConfig3.DEFAULT_ENTRY.fromUrl(asset.url);
                        // Only URLs that fromUrl maps to a RemoteAssetConfig are accepted; any
                        // other config gives an empty result.
                        if (!(fromUrl instanceof RemoteAssetConfig)) {
                            fromUrl.toString();
                            Intrinsics.checkNotNullParameter("LensDeviceDependentRemoteAssetHttpResourceFactory", "tag");
                            return EmptyObservable3.EMPTY;
                        }
                        String str5 = asset.checksum;
                        // The checksum is trimmed before use, so ' abc ' becomes 'abc' and '   '
                        // counts as blank.
                        String obj2 = str5 == null ? null : StringsKt.trim(str5).toString();
                        if (obj2 == null || StringsKt.isBlank(obj2)) {
                            Intrinsics.checkNotNullParameter("LensDeviceDependentRemoteAssetHttpResourceFactory", "tag");
                            return EmptyObservable3.EMPTY;
                        }
                        // In kind 1 the url field holds the lens id; a null id throws here instead
                        // of building a LensId.
                        Intrinsics.checkNotNull(str3, "");
                        // A single result carrying the remote config, the trimmed checksum and the
                        // lens id.
                        return new ScalarSingle(new Descriptor((RemoteAssetConfig) fromUrl, obj2, new LensId(str3)));
                    }
                }
                // Reached when parse returns null.
                return EmptyObservable3.EMPTY;
        }
    }

    public LensAssetResourceFactory(String str, DeviceDependentAssetResolver deviceDependentAssetResolver) {
        this.kind = 0;
        this.url = str;
        this.env = deviceDependentAssetResolver;
    }

    public LensAssetResourceFactory(DeviceDependentAssetResolver deviceDependentAssetResolver, String str) {
        this.kind = 1;
        this.env = deviceDependentAssetResolver;
        this.url = str;
    }
}
