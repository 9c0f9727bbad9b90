/*
 * Checks one frame header read from a bit reader against a track's channel count, sample size,
 * block size and sample rate, then against a checksum byte, and prints message objects in an
 * indented text form by reflecting over their getters. isValidHeader reads the header word first,
 * then lets readScaledValue and resolveFieldSize consume the coded number and any extra block-size
 * bytes, then reads sample-rate bytes and the checksum byte, all in stream order. appendField and
 * printMessage call each other, so nested messages, lists, maps and map entries print with an
 * indent that grows by two per level. hasLensTag and hasLensFlag look up an attribute by its
 * Kotlin class. resetWaiting marks every entry of an adapter as waiting and starts a queue while
 * holding the adapter's lock.
 */
package com.belrorix.camerakit.internal;

// Moved out of CameraKitUtils.java (stays on build/excluded.txt): the FLAC frame-header check (isValidHeader,
// readScaledValue, resolveFieldSize), hasLensTag, hasLensFlag, the text-format printer
// (appendField, printMessage) and resetWaiting.
// They need names found nowhere (d5.LongRef, q6.BitReader, lk1, LensTag, LensFlag,
// TaskSource, TaskState), CodecUtils.escapeCString (still out in CodecUtilsRest.kt) or classes still out (Adapter,
// Vertex). observeLensById went back to CameraKitUtils.java, read as the tree's query-by-id chain
// (as in ActionMapper/FeatureController): nd0 as Flowable, n as filter, ObjectRouter.INSTANCE (kind 18 tests a
// ResultBase2, not a list) as LensFunction.IS_NOT_EMPTY_COLLECTION, SharedFunction's INSTANCE as SwitchedFunction.OP_13
// (the first lens of the list). toLensInfo, allUnavailable, filterAvailable and
// filterUnavailable went back to CameraKitUtils.java: Lens2's status is its group (a LensSummary),
// and Lens2.attributes holds a Runner (`((Runner) lens.attributes).run(...)` for `.get(...)`).
// withFilteredLenses went back too, its four snapshot types read as the lenses use cases
// UnselectedSnapshot, SelectedLensSnapshot, LensStateSnapshot and LensResultSnapshot (Filtered, Sectioned,
// Shuffled and Limited here, in instanceof order).
// The original imports and class header of the file are kept below as they were.

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import app.support.DnMessages;
import app.support.MiscUtilsKt;

import com.belrorix.camerakit.lenses.LensesComponent;

import d5.LongRef;
import q6.BitReader;
import app.core.ObjectRouter;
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

import app.lens2.Adapter;
import app.lens2.ArrayByteString;
import app.lens2.Attributes;
import app.lens2.BaseLensRecord;
import app.lens2.CacheBase2;
import app.lens2.ChecksumFactory;
import app.lens2.CodecUtils;
import app.lens2.CustomSource;
import app.lens2.DefaultFallbackState;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.lens2.ErrorHolder;
import app.lens2.FilledHints;
import app.lens2.FilteredSnapshot;
import app.lens2.AbstractConfig3;
import app.lens2.ItemSnapshot;
import app.lens2.Observable;
import app.lens2.KotlinReflection;
import app.lens2.Labeled2;
import app.lens2.LimitedSnapshot;
import app.lens2.Lens;
import app.lens2.Lens2;
import app.lens2.LensAsset;
import app.lens2.LensFlag;
import app.lens2.LensId;
import app.lens2.LensMetadata2;
import app.lens2.LensMode;
import app.lens2.LensObserver2;
import app.lens2.LensOrigin;
import app.lens2.LensOriginCompanion;
import app.lens2.LensRepository;
import app.lens2.LensTag;
import app.lens2.MessageUtil;
import app.lens2.ModeTables;
import app.lens2.NullTargetResolver;
import app.lens2.PublisherWrapper;
import app.lens2.QueryCriteriaById;
import app.lens2.Reader;
import app.lens2.RequestInfo;
import app.lens2.ResultHandler2;
import app.lens2.Runner;
import app.lens2.SectionedSnapshot;
import app.lens2.SharedFunction;
import app.lens2.ShuffledSnapshot;
import app.lens2.SingleValue;
import app.lens2.Subscriber2;
import app.lens2.SwitchingAction;
import app.lens2.Tagged2;
import app.lens2.TaskSource;
import app.lens2.TrackInfo;
import app.lens2.UnknownState;
import app.lens2.ValueSupplier2;
import app.lens2.Vertex;
import app.lens2.RunnableDisposable;

import app.lens2.lk1;
import app.lens2.UnknownFieldSet;
import app.lens2.nd0;
import app.lens2.GeneratedMessageLite;
import app.lens2.ByteString;
import app.lens2.ExceptionHelper;
import app.lens2.Functions;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public abstract class CameraKitUtils {

    public static boolean isValidHeader(BitReader reader, TrackInfo track, int syncword, LongRef residualRef) {
        // The start offset is kept so that the checksum loop can later cover every header byte
        // from here up to the checksum byte.
        int position = reader.position;
        long frameSync = reader.readHeaderWord();
        // The upper 16 bits of the word must equal the sync pattern; the lower 16 bits are split
        // into the fields below.
        long header = frameSync >>> 16;
        if (header != syncword) {
            return false;
        }
        // The lowest bit of the sync half picks the coding of the number that readScaledValue
        // reads: set means the value is taken as is, clear means it is scaled by the track's
        // maximum block size.
        boolean variableBlockSize = (header & 1L) == 1L;
        int blockSizeKey = (int) ((frameSync >> 12) & 0xF);
        int sampleRateIndex = (int) ((frameSync >> 8) & 0xF);
        int channelAssignment = (int) ((frameSync >> 4) & 0xF);
        int bitsPerSampleKey = (int) ((frameSync >> 1) & 0x7);
        boolean reservedBitSet = (frameSync & 1L) == 1L;
        // Assignments 0 to 7 give the channel count minus one, so a 2-channel track needs 1; 8 to
        // 10 are accepted only for a 2-channel track, and anything above 10 fails.
        boolean channelsValid = channelAssignment <= 7
                ? channelAssignment == track.channels - 1
                : channelAssignment <= 10 && track.channels == 2;
        // A key of 0 means the sample size is not in the header and is accepted as is; any other
        // key must match the track's.
        boolean bitsPerSampleValid = bitsPerSampleKey == 0 || bitsPerSampleKey == track.bitsPerSampleKey;
        // The checks short-circuit, so readScaledValue reads the coded number only when the fixed
        // fields already pass; a failing check returns before any more bytes are consumed.
        if (!channelsValid || !bitsPerSampleValid || reservedBitSet
                || !readScaledValue(reader, track, variableBlockSize, residualRef)) {
            return false;
        }

        // Keys 6 and 7 read extra bytes here, after the coded number and before any sample-rate
        // bytes, so this call must keep this place in the sequence.
        int frameSize = resolveFieldSize(reader, blockSizeKey);
        // A size of -1 from key 0 fails, as does any block larger than the track allows.
        if (!(frameSize != -1 && frameSize <= track.maxBlockSize)) {
            return false;
        }

        int expectedSampleRate = track.sampleRate;
        boolean sampleRateValid;
        // Index 0 accepts any rate, 1 to 11 must equal the track's key, 12 reads one byte in kHz
        // (48 gives 48000), 13 reads two bytes in Hz, 14 reads two bytes in tens of Hz (4410 gives
        // 44100), and 15 fails.
        if (sampleRateIndex == 0) {
            sampleRateValid = true;
        } else if (sampleRateIndex <= 11) {
            sampleRateValid = sampleRateIndex == track.sampleRateKey;
        } else if (sampleRateIndex == 12) {
            sampleRateValid = reader.readByteValue() * 1000 == expectedSampleRate;
        } else if (sampleRateIndex <= 14) {
            int sampleRate = reader.readShortValue();
            if (sampleRateIndex == 14) {
                sampleRate *= 10;
            }
            sampleRateValid = sampleRate == expectedSampleRate;
        } else {
            sampleRateValid = false;
        }
        if (!sampleRateValid) {
            return false;
        }

        int expectedCrc = reader.readByteValue();
        // The checksum byte was just read, so position minus one stops the loop before it.
        int end = reader.position - 1;
        byte[] bytes = (byte[]) reader.data;
        int tableState = lk1.a;
        // CRC-8 over the header bytes, excluding the CRC byte itself
        int checksum = 0;
        for (; position < end; position++) {
            // Since & binds tighter than ^, each byte is first widened to 0 to 255 and then mixed
            // with the running value to index the table.
            checksum = lk1.k[checksum ^ bytes[position] & 0xff];
        }
        return expectedCrc == checksum;
    }

    /**
     * Reads the coded number into res and returns false, leaving res unchanged, when the reader
     * rejects the encoding with NumberFormatException.
     */
    public static boolean readScaledValue(
            BitReader reader, TrackInfo track, boolean scale, LongRef res) {
        long value;
        try {
            value = reader.readEncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // When scale is false the value is multiplied by the maximum block size: 3 with a maximum
        // of 4096 stores 12288; when scale is true 3 is stored as 3.
        res.value = (!scale ? value * track.maxBlockSize : value);
        return true;
    }

    /**
     * Turns a 4-bit block-size key into a size; only keys 6 and 7 read from the reader.
     */
    public static int resolveFieldSize(BitReader reader, int index) {
        switch (index) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Keys 2 to 5 double from 576: key 2 gives 576, key 5 gives 4608.
                return 576 << (index - 2);
            case 6:
                // Keys 6 and 7 store the size minus one in one or two following bytes, so a stored
                // 255 gives 256.
                return reader.readByteValue() + 1;
            case 7:
                return reader.readShortValue() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Keys 8 to 15 double from 256: key 8 gives 256, key 15 gives 32768.
                return 256 << (index - 8);
            default:
                return -1;
        }
    }

    /**
     * Throws when a LensTag attribute is attached; returns false otherwise.
     */
    public static final boolean hasLensTag(Lens2 lens) {
        Intrinsics.checkNotNullParameter(lens, "<this>");
        if ((LensTag) lens.attributes.get(KotlinReflection.createKotlinClass(LensTag.class)) != null) {
            throw null;
        }
        return false;
    }

    /**
     * Throws when a LensFlag attribute is attached; returns false otherwise.
     */
    public static final boolean hasLensFlag(Lens2 lens) {
        if ((LensFlag) lens.attributes.get(KotlinReflection.createKotlinClass(LensFlag.class)) != null) {
            throw null;
        }
        return false;
    }

    /**
     * Lists and maps are flattened first: each list element, and each map entry, is printed as its
     * own field under the same name and indent.
     */
    public static final void appendField(StringBuilder sb, int indent, String name, Object value) {
        int i = 0;
        if (value instanceof List) {
            for (Object item : (List) value) {
                appendField(sb, indent, name, item);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(sb, indent, name, entry);
            }
            return;
        }
        // Every field starts on a new line, indented by one space per level of indent.
        sb.append('\n');
        for (int j = 0; j < indent; j++) {
            sb.append(' ');
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            // Strings are encoded to UTF-8 and escaped byte by byte, the same way as ByteString
            // values below.
            byte[] bytes = ((String) value).getBytes(MessageUtil.UTF_8);
            ByteString empty = ByteString.EMPTY;
            sb.append(CodecUtils.escapeCString(new ArrayByteString(bytes)));
            sb.append('"');
        } else if (value instanceof ByteString) {
            sb.append(": \"");
            ByteString byteString = (ByteString) value;
            sb.append(CodecUtils.escapeCString(byteString));
            sb.append('"');
        } else if (value instanceof GeneratedMessageLite) {
            // A nested message opens a brace, prints its fields two spaces deeper, and closes on
            // its own line back at this indent.
            sb.append(" {");
            printMessage((GeneratedMessageLite) value, sb, indent + 2);
            sb.append("\n");
            while (i < indent) {
                sb.append(' ');
                i++;
            }
            sb.append("}");
        } else if (value instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry = (Map.Entry) value;
            appendField(sb, indent + 2, "key", entry.getKey());
            appendField(sb, indent + 2, "value", entry.getValue());
            sb.append("\n");
            while (i < indent) {
                sb.append(' ');
                i++;
            }
            sb.append("}");
        } else {
            // A null value matches none of the branches above, so it reaches toString and throws
            // NullPointerException.
            sb.append(": ").append(value.toString());
        }
    }

    /**
     * Fields print in alphabetical getter order because the getter names are kept in a TreeSet;
     * all methods are mapped by name, no-argument ones also in a separate map.
     */
    public static void printMessage(Tagged2 message, StringBuilder sb, int indent) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        TreeSet treeSet = new TreeSet();
        int i = 0;
        for (Method method : message.getClass().getDeclaredMethods()) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        for (String str : (TreeSet<String>) treeSet) {
            String substring = str.startsWith("get") ? str.substring(3) : str;
            // A getter such as getTagsList gives the field name tags and prints each element, but
            // only when it returns exactly List; names ending in OrBuilderList are left for the
            // later checks.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                String valueOf = String.valueOf(substring.substring(0, 1).toLowerCase());
                String valueOf2 = String.valueOf(substring.substring(1, substring.length() - 4));
                String concat = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                Method method2 = (Method) hashMap.get(str);
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, indent, toSnakeCase(concat), GeneratedMessageLite.invokeOrDie(method2, message));
                    continue;
                }
            }
            // A getter such as getLabelsMap gives labels and is used only when it is public, not
            // deprecated and returns exactly Map.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                String valueOf3 = String.valueOf(substring.substring(0, 1).toLowerCase());
                String valueOf4 = String.valueOf(substring.substring(1, substring.length() - 3));
                String concat2 = valueOf4.length() != 0 ? valueOf3.concat(valueOf4) : new String(valueOf3);
                Method method3 = (Method) hashMap.get(str);
                if (method3 != null && method3.getReturnType().equals(Map.class)
                        && !method3.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(method3.getModifiers())) {
                    appendField(sb, indent, toSnakeCase(concat2), GeneratedMessageLite.invokeOrDie(method3, message));
                    continue;
                }
            }
            // Getters without a matching setter of any arity are skipped.
            if (((Method) hashMap2.get(substring.length() != 0 ? "set".concat(substring) : new String("set"))) == null) {
                continue;
            } else {
                // getNameBytes is skipped when getName exists, so the same field does not print
                // twice.
                if (substring.endsWith("Bytes")) {
                    String valueOf5 = String.valueOf(substring.substring(0, substring.length() - 5));
                    if (hashMap.containsKey(valueOf5.length() != 0 ? "get".concat(valueOf5) : new String("get"))) {
                        continue;
                    }
                }
                String valueOf6 = String.valueOf(substring.substring(0, 1).toLowerCase());
                String valueOf7 = String.valueOf(substring.substring(1));
                String concat3 = valueOf7.length() != 0 ? valueOf6.concat(valueOf7) : new String(valueOf6);
                Method method4 = (Method) hashMap.get(substring.length() != 0 ? "get".concat(substring) : new String("get"));
                Method method5 = (Method) hashMap.get(substring.length() != 0 ? "has".concat(substring) : new String("has"));
                if (method4 != null) {
                    Object g = GeneratedMessageLite.invokeOrDie(method4, message);
                    boolean shouldPrint = true;
                    // A has-method, when present, decides on its own whether the field prints.
                    if (method5 == null) {
                        // without a has-method, fields holding their default value are skipped
                        boolean isDefault;
                        if (g instanceof Boolean) {
                            isDefault = !(Boolean) g;
                        } else if (g instanceof Integer) {
                            isDefault = ((Integer) g).intValue() == 0;
                        } else if (g instanceof Float) {
                            isDefault = ((Float) g).floatValue() == 0.0f;
                        } else if (g instanceof Double) {
                            isDefault = ((Double) g).doubleValue() == 0.0d;
                        } else if (g instanceof String) {
                            isDefault = g.equals("");
                        } else if (g instanceof ByteString) {
                            isDefault = g.equals(ByteString.EMPTY);
                        } else if (g instanceof Tagged2) {
                            // A nested message counts as unset only when it is the very default
                            // instance, compared by identity.
                            isDefault = g == (GeneratedMessageLite) ((GeneratedMessageLite) (Tagged2) g).dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
                        } else {
                            isDefault = g instanceof Enum && ((Enum) g).ordinal() == 0;
                        }
                        if (isDefault) {
                            shouldPrint = false;
                        }
                    } else {
                        shouldPrint = (Boolean) GeneratedMessageLite.invokeOrDie(method5, message);
                    }
                    if (shouldPrint) {
                        appendField(sb, indent, toSnakeCase(concat3), g);
                    }
                }
            }
        }

        // The message must be a GeneratedMessageLite, or this cast throws ClassCastException.
        UnknownFieldSet unknownFieldSet = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFieldSet != null) {
            while (i < unknownFieldSet.count) {
                // Each unknown field is labelled by its tag shifted right by three, the field
                // number in the protobuf tag layout: tag 26 prints as 3.
                appendField(sb, indent, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.values[i]);
                i++;
            }
        }
    }

    public static final void resetWaiting(Adapter adapter, TaskSource patchQueue) {
        // Holding the adapter's monitor means code that synchronizes on the same adapter sees
        // either no reset or the whole reset with the queue started.
        synchronized (adapter) {
            Iterator it = ((LinkedHashMap) adapter.entries)
                    .keySet()
                    .iterator();

            // The keys of the entries map must be Vertex objects; each one's status is set to
            // WAITING before the queue starts.
            while (it.hasNext()) {
                ((Vertex) it.next())
                        .status.set(TaskState.WAITING);
            }

            ((SwitchingAction) patchQueue).start();
        }
    }
}
