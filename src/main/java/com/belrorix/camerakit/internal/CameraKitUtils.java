/*
 * Utilities for the lens layer of the camera kit. They build Lens2 records from proto readers
 * (lensFromProto), turn Lens2 into public LensData, and split lens lists and snapshots by the
 * group's isPinned flag. They also hold string helpers, precondition checks, a power-of-two and
 * modulo helper, and a repository query that observes one lens by id. The emit and signal methods
 * share a caller-owned AtomicInteger wip and an ErrorHolder. All calls aimed at one observer or
 * subscriber must pass the same pair, so that onNext never overlaps a terminal signal and only one
 * terminal signal is delivered.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import app.support.DnMessages;
import app.support.MiscUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.lenses.LensesComponent;

import app.core2.ImageSourceFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.lens2.ArrayByteString;
import app.lens2.Attributes;
import app.lens2.BaseLensRecord;
import app.lens2.CacheBase2;
import app.lens2.ChecksumFactory;
import app.lens2.CodecUtils;
import app.lens2.CustomSource;
import app.lens2.DefaultFallbackState;
import app.lens2.EmptyStringPlaceholder;
import app.lens2.LensContext;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.lens2.ErrorHolder;
import app.lens2.FilledHints;
import app.lens2.Flowable;
import app.lens2.AbstractConfig3;
import app.lens2.ItemSnapshot;
import app.lens2.Observable;
import app.lens2.KotlinReflection;
import app.lens2.Labeled2;
import app.lens2.Lens;
import app.lens2.Lens2;
import app.lens2.LensAsset;
import app.lens2.LensFunction;
import app.lens2.LensId;
import app.lens2.LensMetadata2;
import app.lens2.LensObserver2;
import app.lens2.LensRepository;
import app.lens2.LensResultSnapshot;
import app.lens2.LensStateSnapshot;
import app.lens2.LensSummary;
import app.lens2.MessageUtil;
import app.lens2.ModeTables;
import app.lens2.NullTargetResolver;
import app.lens2.PublisherWrapper;
import app.lens2.QueryCriteriaById;
import app.lens2.Reader;
import app.lens2.RequestInfo;
import app.lens2.ResultHandler2;
import app.lens2.Runner;
import app.lens2.SelectedLensSnapshot;
import app.lens2.SingleValue;
import app.lens2.Subscriber2;
import app.lens2.SwitchedFunction;
import app.lens2.SwitchingAction;
import app.lens2.Tagged2;
import app.lens2.TrackInfo;
import app.lens2.UnknownState;
import app.lens2.UnselectedSnapshot;
import app.lens2.ValueSupplier;
import app.lens2.ValueSupplier2;
import app.lens2.RunnableDisposable;

import app.lens2.UnknownFieldSet;
import app.lens2.GeneratedMessageLite;
import app.lens2.ByteString;
import app.lens2.ExceptionHelper;
import app.lens2.Functions;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public abstract class CameraKitUtils {

    /**
     * Maps the quality to its integer code.
     */
    public static final int toIntValue(KeyboardType quality) {
        // The mapping goes by ordinal, not by name, so reordering the enum constants changes the
        // codes. Ordinals 0, 1 and 2 give 1, 2 and 3, ordinal 3 gives 17, and any further constant
        // throws NoWhenBranchMatchedException.
        int ordinal = quality.ordinal();
        if (ordinal == 0) {
            return 1;
        } else if (ordinal == 1) {
            return 2;
        } else if (ordinal == 2) {
            return 3;
        } else if (ordinal == 3) {
            return 17;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts the lens into its public description.
     */
    public static final LensesComponent.LensData toLensInfo(Lens2 lens2) {
        // The label is read only when iconUri is a Labeled2; any other icon gives a null label.
        // Attributes are resolved through the Runner twice, once for the values map and once for
        // the preview. When no Attributes is found, the values become an empty map and the preview
        // becomes null.
        Intrinsics.checkNotNullParameter(lens2, "<this>");
        AbstractConfig3 icon;
        Labeled2 label;
        Attributes attributes;
        Attributes attributes2;
        return new Lens(lens2.id.value,
                ((LensSummary) lens2.group).getName(),
                lens2.launchData,
                (label = (icon = lens2.iconUri) instanceof Labeled2 ? (Labeled2) icon : null) == null
                        ? null : label.getLabel(),
                (attributes = (Attributes) ((Runner) lens2.attributes).run(KotlinReflection.createKotlinClass(Attributes.class))) == null
                        ? MapsKt.emptyMap() : attributes.values,
                (attributes2 = (Attributes) ((Runner) lens2.attributes).run(KotlinReflection.createKotlinClass(Attributes.class))) == null
                        ? null : attributes2.preview
        );
    }

    /**
     * Returns true only for a non-empty list in which no lens's group reports isPinned. An empty
     * snapshot gives false, so an empty list never counts as "all unavailable".
     */
    public static final boolean allUnavailable(ItemSnapshot snapshot) {
        if (!snapshot.getLenses().isEmpty()) {
            List<Lens2> items = snapshot.getLenses();
            boolean allUnavailable = true;
            for (Lens2 lens : items) {
                if (((LensSummary) lens.group).isPinned()) {
                    allUnavailable = false;
                    break;
                }
            }
            if (allUnavailable) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the lenses whose LensSummary group is pinned, in their original order, in a new list.
     * An empty input gives an empty list.
     */
    public static final List<Lens2> filterAvailable(List<Lens2> list) {
        ArrayList<Lens2> available = new ArrayList<>();

        Iterator<Lens2> it = list.iterator();
        while (it.hasNext()) {
            Lens2 element = it.next();
            if (((LensSummary) element.group).isPinned()) {
                available.add(element);
            }
        }

        return available;
    }

    /**
     * This is the complement of filterAvailable, with unpinned lenses kept in order. A supplier
     * that is not an ItemSnapshot gives the shared EmptyList instead of a new list.
     */
    public static final List filterUnavailable(ValueSupplier snapshot) {
        List result;
        if (snapshot instanceof ItemSnapshot) {
            ArrayList unavailable = new ArrayList<>();
            for (Lens2 lens : ((ItemSnapshot) snapshot).getLenses()) {
                if (!((LensSummary) lens.group).isPinned()) {
                    unavailable.add(lens);
                }
            }
            result = unavailable;
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Returns a copy of the snapshot holding only the available lenses.
     */
    public static final ItemSnapshot withFilteredLenses(ItemSnapshot snapshot) {
        // Each branch passes only the filtered lens list to that subtype's copy and leaves the
        // other arguments null, with the trailing int each copy expects. The subtype of the input
        // is kept in the result.
        if (snapshot instanceof UnselectedSnapshot) {
            return UnselectedSnapshot.copy((UnselectedSnapshot) snapshot,
                    filterAvailable(snapshot.getLenses()), null, null, null, null, 30);
        } else if (snapshot instanceof SelectedLensSnapshot) {
            return SelectedLensSnapshot.copy((SelectedLensSnapshot) snapshot, null,
                    filterAvailable(snapshot.getLenses()), null, null, null, null, 61);
        } else if (snapshot instanceof LensStateSnapshot) {
            return LensStateSnapshot.copy((LensStateSnapshot) snapshot, null,
                    filterAvailable(snapshot.getLenses()), null, null, null, null, 61);
        } else if (snapshot instanceof LensResultSnapshot) {
            return LensResultSnapshot.copy((LensResultSnapshot) snapshot, null, filterAvailable(snapshot.getLenses()),
                    null, null, null, null, 61);
        } else {
            // Any ItemSnapshot outside these four subtypes fails here, so a new subtype needs its
            // own branch.
            throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Each uppercase letter is prefixed with an underscore and lowercased, so "lensId" becomes
     * "lens_id". A leading capital also gets one: "Lens" becomes "_lens".
     */
    public static final String toSnakeCase(String message) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < message.length()) {
            char charAt = message.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
            i++;
        }
        return sb.toString();
    }

    public static final boolean startsWithKey(String text, String key) {
        // The prefix test ignores case and needs the colon. With key "name", "Name:x" matches, but
        // "name" alone and "namex" do not.
        return StringsKt.startsWith(text, Intrinsics.stringPlus(key, ":"), true);
    }

    /**
     * Builds a Lens2 from its proto description; returns null when the id is not a LensId.
     */
    public static final Lens2 lensFromProto(Reader reader, String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        CacheBase2 bqb = CacheBase2.CACHE_SIZE_POOL.wrapValue(reader.getId());
        LensMetadata2 content = reader.getContent();
        String launchData = reader.getLaunchData();
        // A null or whitespace-only launch data string is treated as absent, so launchUrl stays
        // null instead of holding blanks.
        boolean blankLaunchData = launchData == null || StringsKt.isBlank(launchData);
        String lowerCaseHint = null;
        Lens2 lens = null;
        String launchUrl = blankLaunchData ? null : reader.getLaunchData();
        Map<String, String> lensConfig = reader.getConfiguration();
        // An empty configuration map is normalised to null, so that an empty map plus no preview
        // still selects NullTargetResolver below.
        if (lensConfig == null || lensConfig.isEmpty()) {
            lensConfig = null;
        }

        LensesComponent.LensData.PreviewState.ImagePreview preview = null;
        // A preview is made only when the proto has one and its image URL is non-empty; otherwise
        // it stays null.
        if (content.hasPreview()) {
            String imageUrl = content.getPreview().getImageUrl();
            if (imageUrl != null && imageUrl.length() != 0) {
                String previewUrl = content.getPreview().getImageUrl();
                Intrinsics.checkNotNullExpressionValue(previewUrl, "content.preview.imageUrl");
                preview = new LensesComponent.LensData.PreviewState.ImagePreview(previewUrl);
            }
        }

        Runner attributesEntry;
        // With neither configuration nor preview there is nothing to store, so NullTargetResolver
        // is used. Otherwise an Attributes is stored under its KClass, the same key toLensInfo
        // reads it back with. A missing configuration becomes an empty map there.
        if (lensConfig == null && preview == null) {
            attributesEntry = NullTargetResolver.INSTANCE;
        } else {
            Map properties = lensConfig == null ? MapsKt.emptyMap() : lensConfig;
            Attributes attributes = new Attributes(properties, preview);
            KClass clazz = KotlinReflection.createKotlinClass(Attributes.class);
            attributesEntry = new SingleValue<>(attributes, clazz);
        }

        boolean isPublic = reader.isPublic();
        // All remaining work happens only for a LensId; for any other wrapped id, lens stays null
        // and is returned as null.
        if (bqb instanceof LensId) {
            Iterable assetManifest = content.getAssetManifestList();
            Intrinsics.checkNotNullExpressionValue(assetManifest, "content.assetManifestList");
            ArrayList list = new ArrayList<>();
            // Each manifest entry's type and request timing values are mapped through the
            // ModeTables arrays. Table results -1 and the last case become UNRECOGNIZED, and any
            // unlisted result throws NoWhenBranchMatchedException.
            for (RequestInfo entry : (Iterable<RequestInfo>) assetManifest) {
                CacheBase2 assetId = CacheBase2.CACHE_SIZE_POOL.wrapValue(entry.getId());
                int typeValue = entry.getTypeValue();
                AssetType assetType;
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
                // An asset whose id does not wrap to a LensId is dropped, so the list may be
                // shorter than the manifest.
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
                // Locale.ROOT keeps lowercasing independent of the device locale, which could
                // otherwise change letters such as "I".
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerCaseHint = hint.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseHint, "(this as java.lang.String).toLowerCase(locale)");
            }

            Map<String, String> hintData = content.getHintTranslations();
            BaseLensRecord hints;
            // Hints are chosen in order. A non-blank default hint id other than
            // "unknown_lens_hint" is used with the translations, or an empty map when there are
            // none. Failing that, non-empty translations are kept under UnknownState; otherwise
            // DefaultFallbackState is used.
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

            // The reader's isPublic flag alone decides the visibility.
            Visibility visibility = isPublic ? Visibility.PUBLIC : Visibility.PRIVATE;
            ImageSourceFactory iconFactory = CacheBase2.CACHE_SIZE_POOL;
            AbstractConfig3 icon = iconFactory.parseUri(content.getIconUrl());
            AbstractConfig3 image = iconFactory.parseUri(content.getLnsUrl());
            // The lens file's SHA-256 from the proto is wrapped as a FILE_CHECKSUM checksum, and
            // the icon and lens URLs are parsed by the same factory.
            ChecksumFactory checksum = ChecksumFactory.Companion.create(content.getLnsSha256(), HashAlgorithm.FILE_CHECKSUM);
            EmptyStringPlaceholder mode = EmptyStringPlaceholder.INSTANCE;
            CustomSource source = new CustomSource(groupId, true);
            LensContext.Companion originCompanion = LensContext.Companion;
            LensContext origin = LensContext.DEFAULT;
            LensId lensId = (LensId) bqb;
            // The lens file URI, checksum, launch URL, icon, hints, source group, asset list,
            // visibility and attributes are passed positionally. The nulls and the trailing int
            // fill the remaining constructor slots.
            lens = new Lens2(lensId, image, checksum, null, mode, launchUrl, icon, hints, origin, null, source, null,
                    null, list, null, false, null, null, null, 0, visibility, null, false, false, attributesEntry,
                    125819400);
        }

        return lens;
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        int length = elements.length;
        CodecUtils.checkNonNegative(length, "arraySize");
        // Capacity is length plus 5 plus a tenth of length, so 20 elements give 20 + 5 + 2 = 27.
        // The sum is formed in long arithmetic so it cannot overflow int before toIntClamped gets
        // it.
        int capacity = MiscUtilsKt.toIntClamped(length + 5L + length / 10);
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }


    public static <T> void emitValueTo(LensObserver2<? super T> observer, T value, AtomicInteger wip, ErrorHolder error) {
        // A non-zero wip means another emission or a terminal signal is in progress or done, so
        // the value is dropped. The compare-and-set lets only one caller run onNext at a time.
        if (wip.get() != 0) {
            return;
        } else if (wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A terminal call that arrived during onNext raised wip, so the decrement does not
            // reach zero and this thread delivers the terminal signal. For example, wip goes 1 to
            // 2 on complete, then back to 1 here, and onComplete follows.
            if (wip.decrementAndGet() != 0) {
                Throwable err = error.takeError();
                if (err != null) {
                    observer.onError(err);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Only the caller that raises wip from 0 delivers the error; an onNext still running delivers
     * it after its decrement. When ExceptionHelper.addThrowable returns false, the throwable goes to RxUtilsKt.reportUndeliverable
     * instead.
     */
    public static void signalErrorObserver(
            LensObserver2<?> observer,
            Throwable throwable,
            AtomicInteger wip,
            ErrorHolder error
    ) {
        if (ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.takeError());
            }
        } else {
            RxUtilsKt.reportUndeliverable(throwable);
        }
    }

    public static void emitTerminalObserver(
            LensObserver2<?> observer,
            AtomicInteger wip, ErrorHolder error
    ) {
        // Only the call that moves wip from 0 delivers. If an onNext is running, that thread
        // delivers after its decrement. wip is never lowered here, so later values and terminal
        // calls are ignored.
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = error.takeError();
            if (throwable != null) {
                observer.onError(throwable);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * This is the Subscriber2 form of emitTerminalObserver. A pending error in the holder wins
     * over completion.
     */
    public static void emitTerminal(Subscriber2<?> subscriber, AtomicInteger wip, ErrorHolder error) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable;
            if ((throwable = error.takeError()) != null) {
                subscriber.onError(throwable);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void signalErrorSingle(
            Subscriber2<?> subscriber,
            Throwable throwable,
            AtomicInteger wip,
            ErrorHolder error
    ) {
        // This is the Subscriber2 form of signalErrorObserver: the error goes into the holder
        // first, and only the caller that raises wip from 0 delivers it at once.
        if (ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(error.takeError());
            }
        } else {
            RxUtilsKt.reportUndeliverable(throwable);
        }
    }

    /**
     * This is the Subscriber2 form of emitValueTo, delivering the value through onNext3. Values
     * are dropped once wip is non-zero.
     */
    public static <T> void emitValue(Subscriber2<? super T> subscriber, T value, AtomicInteger wip, ErrorHolder error) {
        if (wip.get() != 0) {
            return;
        } else if (wip.compareAndSet(0, 1)) {
            subscriber.onNext3(value);
            if (wip.decrementAndGet() != 0) {
                Throwable throwable = error.takeError();
                if (throwable != null) {
                    subscriber.onError(throwable);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    /**
     * Returns the given value, throwing IllegalStateException when it is null.
     */
    @EnsuresNonNull("#1")
    public static <T> T requireNonNullValue(T value) {
        if (value == null) {
            throw new IllegalStateException();
        } else {
            return value;
        }
    }

    /**
     * The exception carries no message; checkStateMessage adds one.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * String.valueOf turns a null message into "null" instead of throwing.
     */
    public static void checkStateMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Returns the smallest power of two that is not less than {@code value}. */
    public static int nextPowerOfTwo(int value) {
        // The shift count is taken mod 32, so 1 and 0 both give 1, while 5 gives 8 and 8 stays 8.
        // The result fits in an int only up to 2^30.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * Performs {@code x % m}, adding {@code m} when the remainder is negative.
     */
    public static final int floorMod(int x, int m) {
        // For a positive m the result lies in [0, m); for example, -7 with m 3 gives -1 + 3 = 2.
        int r = x % m;
        return r >= 0 ? r : r + m;
    }

    public static int checkIndex(int index, int start, int end) {
        // The range is half-open: start is allowed, end is not. The index is returned so that the
        // check can be used inline.
        if (index >= start && index < end) {
            return index;
        }
        throw new IndexOutOfBoundsException();
    }

    public static int setHashCode(Set<?> set) {
        // The sum of element hashes, with null counting as 0, wraps on overflow and does not
        // depend on iteration order, as the Set.hashCode contract requires.
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }

    /**
     * This throws an IllegalArgumentException without a message; checkArgumentMessage adds one the
     * same way checkStateMessage does.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static final Observable<Lens2> observeLensById(
            LensRepository repository,
            LensId lensId
    ) {
        Intrinsics.checkNotNullParameter(repository, "<this>");
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        // The query is restricted to the one id, and each emitted list passes the
        // LensFunction.IS_NOT_EMPTY_COLLECTION filter before it is wrapped.
        Flowable<List<Lens2>> lensUpdates = repository
                .query(new QueryCriteriaById(lensId))
                .filter(LensFunction.IS_NOT_EMPTY_COLLECTION);
        // The filtered flowable is wrapped with 0L and each list is mapped by
        // SwitchedFunction.OP_13 into the Lens2 the Observable emits.
        return new PublisherWrapper<>(lensUpdates, 0L)
                .map(SwitchedFunction.OP_13);
    }
}
