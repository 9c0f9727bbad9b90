package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.core2.ImageSourceFactory;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import app.lens2.Attributes;
import app.lens2.BaseLensRecord;
import app.lens2.CacheBase2;
import app.lens2.ChecksumFactory;
import app.lens2.CustomSource;
import app.lens2.DefaultFallbackState;
import kotlin.collections.MapsKt;
import app.lens2.FilledHints;
import app.lens2.AbstractConfig3;
import app.lens2.KotlinReflection;
import app.lens2.Lens2;
import app.lens2.LensAsset;
import app.lens2.LensId;
import app.lens2.LensMetadata2;
import app.lens2.EmptyStringPlaceholder;
import app.lens2.LensContext;
import app.lens2.ModeTables;
import app.lens2.NullTargetResolver;
import app.lens2.Reader;
import app.lens2.RequestInfo;
import kotlin.reflect.KClass;
import app.lens2.Runner;
import app.lens2.SingleValue;
import app.lens2.UnknownState;

/** Maps the lens service's lens messages to the SDK's lenses. */
public final class LensProtos {
    private LensProtos() {
    }

    /**
     * Builds a Lens2 from its proto description; returns null when the id is not a LensId.
     */
    public static final Lens2 lensFromProto(Reader reader, String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        CacheBase2 bqb = CacheBase2.CACHE_SIZE_POOL.wrapValue(reader.getId());
        LensMetadata2 content = reader.getContent();
        String launchData = reader.getLaunchData();
        // Blank launch data counts as absent and gives a null launch URL.
        boolean blankLaunchData = launchData == null || StringsKt.isBlank(launchData);
        String lowerCaseHint = null;
        Lens2 lens = null;
        String launchUrl = blankLaunchData ? null : reader.getLaunchData();
        Map<String, String> lensConfig = reader.getConfiguration();
        // An empty configuration counts as absent, so on its own it does not create an Attributes
        // entry.
        if (lensConfig == null || lensConfig.isEmpty()) {
            lensConfig = null;
        }

        LensesComponent.LensData.PreviewState.ImagePreview preview = null;
        if (content.hasPreview()) {
            String imageUrl = content.getPreview().getImageUrl();
            // A preview is created only when the image URL is non-empty.
            if (imageUrl != null && imageUrl.length() != 0) {
                String previewUrl = content.getPreview().getImageUrl();
                Intrinsics.checkNotNullExpressionValue(previewUrl, "content.preview.imageUrl");
                preview = new LensesComponent.LensData.PreviewState.ImagePreview(previewUrl);
            }
        }

        Runner attributesEntry;
        // With neither configuration nor preview, the lens carries no Attributes entry. Otherwise
        // the missing part becomes an empty map or a null preview.
        if (lensConfig == null && preview == null) {
            attributesEntry = NullTargetResolver.INSTANCE;
        } else {
            Map properties = lensConfig == null ? MapsKt.emptyMap() : lensConfig;
            Attributes attributes = new Attributes(properties, preview);
            KClass clazz = KotlinReflection.createKotlinClass(Attributes.class);
            attributesEntry = new SingleValue<>(attributes, clazz);
        }

        boolean isPublic = reader.isPublic();
        if (bqb instanceof LensId) {
            Iterable assetManifest = content.getAssetManifestList();
            Intrinsics.checkNotNullExpressionValue(assetManifest, "content.assetManifestList");
            ArrayList list = new ArrayList<>();
            for (RequestInfo entry : (Iterable<RequestInfo>) assetManifest) {
                CacheBase2 assetId = CacheBase2.CACHE_SIZE_POOL.wrapValue(entry.getId());
                int typeValue = entry.getTypeValue();
                AssetType assetType;
                // Table results -1 and 3 map to UNRECOGNIZED; any other unlisted result throws.
                switch (ModeTables.firstModes[androidx.camera.core.a_2.q(typeValue)]) {
                    case -1:
                    case 3:
                        assetType = AssetType.UNRECOGNIZED;
                        break;
                    case 1:
                        assetType = AssetType.DEVICE_DEPENDENT_ASSET;
                        break;
                    case 2:
                        assetType = AssetType.ASSET;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                int loadModeValue = entry.getRequestTimingValue();
                LoadMode loadMode;
                // Table results -1 and 4 map to UNRECOGNIZED; any other unlisted result throws.
                switch (ModeTables.secondModes[androidx.camera.core.a_2.q(loadModeValue)]) {
                    case -1:
                    case 4:
                        loadMode = LoadMode.UNRECOGNIZED;
                        break;
                    case 1:
                        loadMode = LoadMode.PRELOAD;
                        break;
                    case 2:
                        loadMode = LoadMode.ON_DEMAND;
                        break;
                    case 3:
                        loadMode = LoadMode.REQUIRED;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                LensAsset asset;
                // Assets whose id does not parse to a LensId are dropped from the list.
                if (assetId instanceof LensId) {
                    LensId assetLensId = (LensId) assetId;
                    asset = new LensAsset(assetLensId, null, assetType, loadMode, 0, 50);
                } else {
                    asset = null;
                }

                if (asset != null) {
                    list.add(asset);
                }
            }

            String hint = content.getDefaultHintId();
            if (hint != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerCaseHint = hint.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseHint, "(this as java.lang.String).toLowerCase(locale)");
            }

            Map<String, String> hintData = content.getHintTranslations();
            BaseLensRecord hints;
            // A blank hint or unknown_lens_hint counts as no hint. Hint data alone then gets an
            // UnknownState source; with neither, the default fallback state is used.
            if (lowerCaseHint != null && !StringsKt.isBlank(lowerCaseHint) && !Intrinsics.areEqual(lowerCaseHint, "unknown_lens_hint")) {
                CacheBase2 hintId = CacheBase2.CACHE_SIZE_POOL.wrapValue(lowerCaseHint);
                Map hintValues = hintData == null ? MapsKt.emptyMap() : hintData;
                hints = new FilledHints(hintId, hintValues);
            } else if (hintData != null && !hintData.isEmpty()) {
                UnknownState hintsSource = UnknownState.INSTANCE;
                hints = new FilledHints(hintsSource, hintData);
            } else {
                hints = DefaultFallbackState.INSTANCE;
            }

            Visibility visibility = isPublic ? Visibility.PUBLIC : Visibility.PRIVATE;
            ImageSourceFactory iconFactory = CacheBase2.CACHE_SIZE_POOL;
            AbstractConfig3 icon = iconFactory.parseUri(content.getIconUrl());
            AbstractConfig3 image = iconFactory.parseUri(content.getLnsUrl());
            ChecksumFactory checksum = ChecksumFactory.Companion.create(content.getLnsSha256(), HashAlgorithm.FILE_CHECKSUM);
            EmptyStringPlaceholder mode = EmptyStringPlaceholder.INSTANCE;
            CustomSource source = new CustomSource(groupId, true);
            LensContext.Companion originCompanion = LensContext.Companion;
            LensContext origin = LensContext.DEFAULT;
            LensId lensId = (LensId) bqb;
            lens = new Lens2(lensId, image, checksum, null, mode, launchUrl, icon, hints, origin, null, source, null,
                    null, list, null, false, null, null, null, 0, visibility, null, false, false, attributesEntry,
                    125819400);
        }

        return lens;
    }
}
