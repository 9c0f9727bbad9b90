/*
 * Packs several unrelated behaviours into one object, chosen by the integer mode set in each
 * constructor, with field1 and field2 holding that mode's state. Mode 4 turns a subchannel's
 * connectivity changes into gRPC pickers. Mode 6 forwards remote-asset requests to a processor.
 * Mode 10 picks an Observable transformer from a boolean. Mode 12 builds a date-time formatter
 * from a list of printer/parser pairs, and field1 caches the resolved result. Mode 22 is a linked
 * queue whose consumer end sits in field1 and producer end in field2.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RemoteAssetType;
import com.looksery.sdk.listener.RemoteAssetsListener;

import io.grpc.ConnectivityState;
import io.grpc.ConnectivityStateInfo;
import io.grpc.LoadBalancer.FixedResultPicker;
import io.grpc.LoadBalancer.PickResult;
import io.grpc.LoadBalancer.Subchannel;
import io.grpc.LoadBalancer.SubchannelPicker;
import io.grpc.LoadBalancer.SubchannelStateListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

public class MultiModeWrapper
    implements
        SubchannelStateListener, Shutdownable,
        PollableQueue, RemoteAssetsListener, IoFunction
{

    /**
     * Selects which interpretation of field1 and field2 the overridden interface methods use; it
     * is set only by the constructors.
     */
    public int mode;

    // The meaning of both fields depends on `mode`.
    public Object field1;
    public Object field2;

    /**
     * Formatter-builder mode: the list in field2 holds alternating printer and parser entries, so
     * the same object is added twice to fill both slots of one pair. Clearing field1 drops any
     * cached resolve() result, so the next resolve() rebuilds from the longer list.
     */
    public MultiModeWrapper appendField(String str, boolean bl, int i, int i2) {
        ZoneOffsetPrinterParser zoneOffsetPrinterParser = new ZoneOffsetPrinterParser(str, str, bl, i, i2);
        field1 = null;
        ((ArrayList) field2).add(zoneOffsetPrinterParser);
        ((ArrayList) field2).add(zoneOffsetPrinterParser);
        return this;
    }

    /**
     * Mode 4 keeps the balancer in field1 and the subchannel in field2, so onSubchannelState can
     * publish pickers for that subchannel.
     */
    public MultiModeWrapper(SubchannelBalancer subchannelBalancer, Subchannel subchannelImpl) {
        mode = 4;
        field1 = subchannelBalancer;
        field2 = subchannelImpl;
    }

    /**
     * Mode 4 maps the state to a picker for a single subchannel. (Mode 16, the multi-subchannel
     * balancer's entry update, is still in MultiModeWrapperModes.java.)
     */
    @Override
    public void onSubchannelState(ConnectivityStateInfo stateInfo) {
        // Only mode 4 is handled here; any other mode returns without doing anything.
        switch (mode) {
            case 4: {
                SubchannelBalancer balancer = (SubchannelBalancer) field1;
                Subchannel subchannel = (Subchannel) field2;
                // Fails fast with NullPointerException when the wrapper was built without a
                // balancer.
                Objects.requireNonNull(balancer);
                ConnectivityState state = stateInfo.getState();
                // SHUTDOWN publishes nothing, so the balancer keeps whatever picker it last
                // received.
                if (state != ConnectivityState.SHUTDOWN) {
                    // gRPC's ConnectivityState order is CONNECTING, READY, TRANSIENT_FAILURE,
                    // IDLE, SHUTDOWN. Ordinal 0 therefore gives a no-result picker, 1 picks this
                    // subchannel, 2 fails with the reported status, and 3 (IDLE) uses a
                    // BalancerPicker.
                    int ordinal = state.ordinal();
                    SubchannelPicker picker;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Unreachable with the current enum, because SHUTDOWN was
                                    // filtered out above and ordinals 0 to 3 are all handled. It
                                    // guards against new enum constants.
                                    throw new IllegalArgumentException("Unsupported state:" + state);
                                }
                                picker = new BalancerPicker(balancer, subchannel);
                            } else {
                                picker = new FixedResultPicker(PickResult.withError(stateInfo.getStatus()));
                            }
                        } else {
                            picker = new FixedResultPicker(PickResult.withSubchannel(subchannel));
                        }
                    } else {
                        picker = new FixedResultPicker(PickResult.withNoResult());
                    }
                    // The picker is published together with the state through the balancer's
                    // helper.
                    balancer.helper.updateBalancingState(state, picker);
                }
                return;
            }
        }
    }

    /**
     * Mode 6 stores the processor in field2 and the core manager in field1. The request methods
     * read them back in that order.
     */
    public MultiModeWrapper(RemoteAssetsProcessor lSCoreAssetsLoader, LSCoreManagerWrapper remoteAssetsListener) {
        mode = 6;
        field2 = lSCoreAssetsLoader;
        field1 = remoteAssetsListener;
    }

    /**
     * Mode 10 keeps the source Observable in field2 and the scheduler provider in field1 for
     * apply2.
     */
    public MultiModeWrapper(Observable observerDisposable, SchedulerProvider2 resolveTask) {
        mode = 10;
        field2 = observerDisposable;
        field1 = resolveTask;
    }

    // Mode 10 (the only IoFunction mode in this file): the other modes' cases of this method stay in
    // MultiModeWrapperModes.java.
    @Override
    public Object apply2(Object obj) {
        CarouselTransformer restartWithTimeoutTransformer;
        // Unboxing fails with NullPointerException when obj is null, and a non-Boolean argument
        // throws ClassCastException.
        if ((Boolean) obj) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // When true, the source is wrapped with a 3500 ms timeout driven by the scheduler in
            // field1. When false, the identity transformer leaves the source unchanged.
            restartWithTimeoutTransformer = new TimeoutTransformer((SchedulerProvider2) field1, 3500L, timeUnit);
        } else {
            restartWithTimeoutTransformer = IdentityTransformer.INSTANCE;
        }
        return restartWithTimeoutTransformer.apply((Observable) field2);
    }

    /**
     * Sets up the state for the mode passed in. Mode 3 pairs a ConcurrentLinkedQueue with a
     * Semaphore that starts at zero permits, so an acquire blocks until something releases. Mode
     * 12 creates the builder's pair list and leaves field1 null, so the first resolve() computes
     * the result. Modes without a case leave both fields null.
     */
    public MultiModeWrapper(int i, unnamed.LinkClickListener marker) {
        mode = i;
        switch (mode) {
            case 3:
                field2 = new ConcurrentLinkedQueue<>();
                field1 = new Semaphore(0);
                break;
            case 7:
                field2 = null;
                field1 = null;
                break;
            case 12:
                field2 = new ArrayList<>();
                break;
            case 22:
                // Both ends of the queue start at the same empty node.
                field2 = new AtomicReference<>();
                // field1 is the consumer end read by poll() and field2 the producer end swapped by
                // offer(). Pointing both at one node makes isEmpty() true from the start.
                field1 = new AtomicReference<>();
                QueueNode node = new QueueNode<>();
                AtomicReference<Object> atomicReference = (AtomicReference) field1;
                atomicReference.lazySet(node);
                QueueNode previous = (QueueNode) ((AtomicReference) field2).getAndSet(node);
                break;
        }
    }

    /**
     * Adds one printer/parser pair, either of which may be null (appendParser passes a null
     * printer). The cache in field1 is cleared so resolve() sees the change.
     */
    public MultiModeWrapper appendInternal(LensDateTimePrinter lensDateTimePrinter, TextMatcher lensDateTimeTextProvider) {
        field1 = null;
        ((ArrayList) field2).add(lensDateTimePrinter);
        ((ArrayList) field2).add(lensDateTimeTextProvider);
        return this;
    }

    /**
     * One CharLiteralPrinterParser fills both the printer and the parser slot of the pair.
     */
    public MultiModeWrapper appendLiteral(char literalPrinter) {
        CharLiteralPrinterParser c = new CharLiteralPrinterParser(literalPrinter);
        field1 = null;
        ((ArrayList) field2).add(c);
        ((ArrayList) field2).add(c);
        return this;
    }

    public MultiModeWrapper appendSign(ChronologyProvider ChronologyLProvider) {
        TextFieldPrinterParser copticChronology = new TextFieldPrinterParser(ChronologyLProvider, true);
        field1 = null;
        ((ArrayList) field2).add(copticChronology);
        ((ArrayList) field2).add(copticChronology);
        return this;
    }

    /**
     * An empty string adds nothing and keeps the cached result. A single character uses the char
     * printer, and longer text uses LiteralPrinterParser; for example, "-" becomes a char literal
     * while "T00" becomes a string literal.
     */
    public MultiModeWrapper appendLiterals(String str) {
        Object literalPrinterParser;
        int length = str.length();
        if (length == 0) {
            return this;
        }
        if (length != 1) {
            literalPrinterParser = new LiteralPrinterParser(str);
        } else {
            literalPrinterParser = new CharLiteralPrinterParser(str.charAt(0));
        }
        field1 = null;
        ((ArrayList) field2).add(literalPrinterParser);
        ((ArrayList) field2).add(literalPrinterParser);
        return this;
    }

    public MultiModeWrapper appendValue(ChronologyProvider ChronologyLProvider, int i) {
        // Zero or negative digit counts are rejected before anything is added.
        if (i <= 0) {
            throw new IllegalArgumentException(androidx.appcompat.widget.z_2.a("Illegal number of digits: ", i));
        }
        SignTolerantParser fixedDigitsPrinterParser = new SignTolerantParser(ChronologyLProvider, i, false);
        field1 = null;
        ((ArrayList) field2).add(fixedDigitsPrinterParser);
        ((ArrayList) field2).add(fixedDigitsPrinterParser);
        return this;
    }

    /**
     * A maximum below the minimum is raised to it, so (3, 2) is handled as (3, 3). A negative
     * minimum or a resulting maximum of 0 throws.
     */
    public MultiModeWrapper appendValueRange(ChronologyProvider ChronologyLProvider, int i, int i2) {
        if (i2 < i) {
            i2 = i;
        }
        if (i < 0 || i2 <= 0) {
            throw new IllegalArgumentException();
        }
        // A minimum of 0 or 1 selects the TextFieldPrinter built only from the maximum width.
        // Larger minimums go to NumberFormatter, which receives both bounds. The false flag here
        // is the only difference from appendValueSigned.
        if (i <= 1) {
            TextFieldPrinter reducedPrinterParser = new TextFieldPrinter(ChronologyLProvider, i2, false);
            field1 = null;
            ((ArrayList) field2).add(reducedPrinterParser);
            ((ArrayList) field2).add(reducedPrinterParser);
            return this;
        }
        NumberFormatter valuePrinterParser = new NumberFormatter(ChronologyLProvider, i2, false, i);
        field1 = null;
        ((ArrayList) field2).add(valuePrinterParser);
        ((ArrayList) field2).add(valuePrinterParser);
        return this;
    }

    public MultiModeWrapper appendFixedWidth(int i, int i2) {
        ChronologyProvider chronology = ChronologyProvider.DEFAULT;
        // Delegates to appendValueSigned with the PRIMARY_VALUE provider, so the same width checks
        // and the printer choice by minimum apply.
        appendValueSigned(ChronologyProvider.PRIMARY_VALUE, i, i2);
        return this;
    }

    public MultiModeWrapper appendSignedWidth(int i, int i2) {
        ChronologyProvider chronology = ChronologyProvider.DEFAULT;
        // Same path as appendFixedWidth, but it uses the SECONDARY_VALUE provider.
        appendValueSigned(ChronologyProvider.SECONDARY_VALUE, i, i2);
        return this;
    }

    public MultiModeWrapper appendNumericOffset(ChronologyProvider ChronologyLProvider) {
        TextFieldPrinterParser zoneOffsetPrinterParser = new TextFieldPrinterParser(ChronologyLProvider, false);
        field1 = null;
        ((ArrayList) field2).add(zoneOffsetPrinterParser);
        ((ArrayList) field2).add(zoneOffsetPrinterParser);
        return this;
    }

    /**
     * Mirrors appendValueRange step for step but passes true as the flag to both printer kinds.
     * For example, (1, 4) yields a TextFieldPrinter of width 4, and (2, 4) yields a
     * NumberFormatter with min 2 and max 4.
     */
    public MultiModeWrapper appendValueSigned(ChronologyProvider ChronologyLProvider, int i, int i2) {
        NumberFormatter valuePrinterParser;
        if (i2 < i) {
            i2 = i;
        }
        if (i < 0 || i2 <= 0) {
            throw new IllegalArgumentException();
        }
        if (i <= 1) {
            TextFieldPrinter reducedPrinterParser = new TextFieldPrinter(ChronologyLProvider, i2, true);
            field1 = null;
            ((ArrayList) field2).add(reducedPrinterParser);
            ((ArrayList) field2).add(reducedPrinterParser);
            return this;
        }
        valuePrinterParser = new NumberFormatter(ChronologyLProvider, i2, true, i);
        field1 = null;
        ((ArrayList) field2).add(valuePrinterParser);
        ((ArrayList) field2).add(valuePrinterParser);
        return this;
    }

    public MultiModeWrapper appendFraction(int i, int i2) {
        ChronologyProvider chronology = ChronologyProvider.DEFAULT;
        appendFractionRange(ChronologyProvider.FRACTION, i, i2);
        return this;
    }

    /**
     * Uses the same bound rules as appendValueRange, but always adds a single
     * FractionPrinterParser carrying both bounds.
     */
    public MultiModeWrapper appendFractionRange(ChronologyProvider ChronologyLProvider, int i, int i2) {
        if (i2 < i) {
            i2 = i;
        }
        if (i < 0 || i2 <= 0) {
            throw new IllegalArgumentException();
        }
        FractionPrinterParser fractionPrinterParser = new FractionPrinterParser(ChronologyLProvider, i, i2);
        field1 = null;
        ((ArrayList) field2).add(fractionPrinterParser);
        ((ArrayList) field2).add(fractionPrinterParser);
        return this;
    }

    public MultiModeWrapper appendParser(Identifiable TextMatcherR) {
        if (TextMatcherR != null) {
            // The pair gets a null printer, so a formatter resolved from only this entry can parse
            // but not print.
            return appendInternal(null, DelegatingTextEncoder.wrap(TextMatcherR));
        }
        throw new IllegalArgumentException("No parser supplied");
    }

    /**
     * With one element, that element must be non-null. With more, every element except the last
     * must wrap to a non-null matcher. The last may be null and is stored as given, which lets a
     * ChoiceMatcher end in an empty alternative. An empty array skips the loop and then throws
     * ArrayIndexOutOfBoundsException at the final store.
     */
    public MultiModeWrapper appendParsers(Tagged11 bsAggregator, Identifiable[] TextMatcherRArr) {
        TextMatcher ChoiceMatcher;
        int length = TextMatcherRArr.length;
        if (length == 1) {
            if (TextMatcherRArr[0] != null) {
                ChoiceMatcher = DelegatingTextEncoder.wrap(TextMatcherRArr[0]);
            } else {
                throw new IllegalArgumentException("No parser supplied");
            }
        } else {
            TextMatcher[] textMatcherRArr = new TextMatcher[length];
            int i = 0;
            // andIncrement only holds the next index. After the loop, i is length - 1, which is
            // the slot the line below fills without a null check.
            while (i < length - 1) {
                int andIncrement = i + 1;
                textMatcherRArr[i] = DelegatingTextEncoder.wrap(TextMatcherRArr[i]);
                if (textMatcherRArr[i] == null) {
                    throw new IllegalArgumentException("Incomplete parser array");
                }
                i = andIncrement;
            }
            textMatcherRArr[i] = DelegatingTextEncoder.wrap(TextMatcherRArr[i]);
            ChoiceMatcher = new ChoiceMatcher(textMatcherRArr);
        }
        return appendInternal(null, ChoiceMatcher);
    }

    public MultiModeWrapper appendFormatter(TimeFormatter ku) {
        if (ku != null) {
            // The formatter's own printer and parser become one pair, so a formatter can be nested
            // inside another builder.
            return appendInternal(ku.printer, ku.parser);
        }
        throw new IllegalArgumentException("No formatter supplied");
    }

    public MultiModeWrapper appendOptionalParser(Identifiable TextMatcherR) {
        if (TextMatcherR != null) {
            // Wraps the parser in a two-way choice whose second alternative is null, the same
            // shape appendParsers permits for its last slot.
            return appendInternal(null, new ChoiceMatcher(new TextMatcher[] {DelegatingTextEncoder.wrap(TextMatcherR), null}));
        }
        throw new IllegalArgumentException("No parser supplied");
    }

    public TimeFormatter toFormatter() {
        Object parsers = resolve();
        // A printer is taken only when the resolved object implements LensDateTimePrinter and is
        // not a composite whose printers array is null. For example, a builder holding only
        // appendParser entries yields a null printer here.
        LensDateTimePrinter lensDateTimePrinter = (!(parsers instanceof LensDateTimePrinter) ||
                (parsers instanceof PrinterParserComposite && ( (PrinterParserComposite) parsers ).printers == null)
                ) ? null : (LensDateTimePrinter) parsers;
        TextMatcher lensDateTimeTextProvider = isParser(parsers) ? (TextMatcher) parsers : null;
        // At least one side has to be usable; otherwise no formatter is created.
        if (lensDateTimePrinter == null && lensDateTimeTextProvider == null) {
            throw new UnsupportedOperationException("Both printing and parsing not supported");
        }
        return new TimeFormatter(lensDateTimePrinter, lensDateTimeTextProvider);
    }

    /**
     * True for any TextMatcher except a PrinterParserComposite whose parsers array is null. False
     * for null and for printer-only objects.
     */
    public boolean isParser(Object parsers) {
        boolean z = false;
        if (parsers instanceof TextMatcher) {
            if ((parsers instanceof PrinterParserComposite) && ( (PrinterParserComposite) parsers ).parsers == null) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    public Identifiable toParser() {
        Object parsers = resolve();
        if (isParser(parsers)) {
            // Unwrapped so that callers get back the Identifiable form rather than the internal
            // wrapper.
            return TransparentWrapper.unwrap((TextMatcher) parsers);
        }
        throw new UnsupportedOperationException("Parsing is not supported");
    }

    // A single element used for both printing and parsing is returned as is; otherwise all are combined.
    public Object resolve() {
        // field1 is null after any change to the list, so a builder with no new appends reuses the
        // object built last time.
        if (field1 == null) {
            Object resolved = null;
            // Only a list holding exactly one pair can skip the composite. For example, [x, x] or
            // [x, null] resolves to x, and [null, p] resolves to p. Two pairs such as [a, a, b, b]
            // always build a PrinterParserComposite.
            if (((ArrayList) field2).size() == 2) {
                Object obj = ((ArrayList) field2).get(0);
                Object obj2 = ((ArrayList) field2).get(1);
                if (obj != null) {
                    if (obj == obj2 || obj2 == null) {
                        resolved = obj;
                    }
                } else {
                    resolved = obj2;
                }
            }
            if (resolved == null) {
                // Also reached for an empty list or [null, null], so resolve() never returns null.
                resolved = new PrinterParserComposite((ArrayList) field2);
            }
            field1 = resolved;
        }
        return field1;
    }

    /**
     * Appends i copies of U+FFFD. Zero or a negative count appends nothing; for example, i = 2
     * runs the loop body twice and stops when i reaches 0.
     */
    public static void appendReplacementChars(Appendable appendable, int i) throws IOException {
        while (true) {
            int decrementAndGet = i - 1;
            if (i <= 0) {
                return;
            }
            appendable.append('\ufffd');
            i = decrementAndGet;
        }
    }

    /**
     * Compares str2 against str from index2 onward. The length check first keeps charAt in range;
     * for example, "abc" at index 2 cannot hold "cd" because only one character remains.
     */
    public static boolean regionMatches(CharSequence str, int index2, String str2) {
        int length = str2.length();
        if (str.length() - index2 < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (str.charAt(i + index2) != str2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Characters that differ are compared again after upper-casing, then after lower-casing those
     * upper-case forms. This catches letters whose upper-case forms differ but whose lower-case
     * forms agree, and 'a' against 'A' matches at the first fallback.
     */
    public static boolean regionMatchesIgnoreCase(CharSequence str, int index2, String str2) {
        int length = str2.length();
        if (str.length() - index2 < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i + index2);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                char upperCase = Character.toUpperCase(charAt);
                char upperCase2 = Character.toUpperCase(charAt2);
                if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        // The queue is empty when the consumer node and the producer node are the same object;
        // poll() and offer() move them apart and back.
        return ((AtomicReference) field1).get() == ((AtomicReference) field2).get();
    }

    @Override
    public boolean offer(Object obj) {
        // null is refused because poll() uses a null return to mean the queue is empty.
        Objects.requireNonNull(obj, "Null is not a valid element");
        QueueNode node = new QueueNode<Object>(obj);
        ((QueueNode) ((AtomicReference) field2).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public Object poll() {
        // The consumer node is a spent placeholder; the next value lives in the node it links to.
        QueueNode<Object> node = (QueueNode<Object>) ((AtomicReference) field1).get();
        QueueNode<Object> node2 = (QueueNode<Object>) node.get();
        Object obj;
        if (node2 != null) {
            obj = node2.item;
            // The item is nulled as that node becomes the new placeholder, so the queue no longer
            // references the value it returned.
            node2.item = null;
            ((AtomicReference) field1).lazySet(node2);
            return obj;
        }
        // No link yet, but the producer end has moved, so an offer() is midway; the loop spins
        // until the link appears.
        if (node != ((AtomicReference) field2).get()) {
            // A producer has swapped the tail but not yet linked the node.
            do {
                node2 = (QueueNode<Object>) node.get();
            } while (node2 == null);
            obj = node2.item;
            node2.item = null;
            ((AtomicReference) field1).lazySet(node2);
            return obj;
        }
        // Returns null only when the consumer and producer nodes match, meaning nothing has been
        // offered since the last poll.
        return null;
    }

    @Override
    public void clear() {
        // Keeps polling until poll() returns null or isEmpty() reports the two ends equal.
        do {
        } while (poll() != null && !isEmpty());
    }

    @Override
    public void requestRemoteAsset(String assetId, RemoteAssetType type, String avatarId, String effectId) {
        // Kotlin's checkNotNull throws a NullPointerException naming the parameter when any
        // argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetId, "assetId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNull(avatarId, "avatarId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(effectId, "effectId");
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        type.toString();
        logger.debug("AlreadyResolvedRemoteAssetsProcessor");
        // avatarId is checked but not passed on. Only the asset id, effect id and type reach
        // resolveRemoteAsset, together with the processor from field2 and the manager from field1.
        RemoteAssetsProcessor.resolveRemoteAsset((RemoteAssetsProcessor) this.field2, (LSCoreManagerWrapper) this.field1, assetId, effectId, type);
    }

    @Override
    public void requestRemoteAssetByUrl(String assetId, RemoteAssetType type, String effectId, String url, String checksum) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetId, "assetId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNull(effectId, "effectId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNull(checksum, "checksum");
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        type.toString();
        logger.debug("AlreadyResolvedRemoteAssetsProcessor");
        // url and checksum are checked for null but not forwarded, so this resolves exactly like
        // requestRemoteAsset.
        RemoteAssetsProcessor.resolveRemoteAsset((RemoteAssetsProcessor) this.field2, (LSCoreManagerWrapper) this.field1, assetId, effectId, type);
    }

    @Override
    public void requestEncryptedRemoteAsset(String assetId, RemoteAssetType type, String avatarId, String effectId, String assetUrl, byte[] encryptionKey, byte[] encryptionIv) {
        // encryptionKey and encryptionIv are neither checked nor forwarded here; the asset is
        // resolved like an unencrypted one.
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetId, "assetId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNull(avatarId, "avatarId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(effectId, "effectId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetUrl, "assetUrl");
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        type.toString();
        logger.debug("AlreadyResolvedRemoteAssetsProcessor");
        RemoteAssetsProcessor.resolveRemoteAsset((RemoteAssetsProcessor) this.field2, (LSCoreManagerWrapper) this.field1, assetId, effectId, type);
    }

    @Override
    public String requestEncryptAndUploadAsset(String path, String effectId, String assetBatchId, byte[] encryptionKey, byte[] encryptionIv, boolean z, RemoteAssetType assetType) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNull(effectId, "effectId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetBatchId, "assetBatchId");
        kotlin.jvm.internal.Intrinsics.checkNotNull(encryptionKey, "encryptionKey");
        kotlin.jvm.internal.Intrinsics.checkNotNull(encryptionIv, "encryptionIv");
        kotlin.jvm.internal.Intrinsics.checkNotNull(assetType, "assetType");
        // Returns an empty string once every argument has passed its null check; nothing is logged
        // or forwarded.
        return "";
    }

    @Override
    public String requestUploadAsset(String p0, String p1, String p2, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(p1, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNull(p2, "p2");
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        logger.info("AlreadyResolvedRemoteAssetsProcessor");
        return "";
    }
}
