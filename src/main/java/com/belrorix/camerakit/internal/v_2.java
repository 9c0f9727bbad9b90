package com.belrorix.camerakit.internal;

import app.lens2.CounterValue;
import app.lens2.TrackInfo;
import app.media.ParsableByteArray;

/**
 * Precondition checks of the media readers.
 */
public final class v_2 {
    private v_2() {
    }

    /** Checks an argument: throws {@link IllegalArgumentException} when it is false. */
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a reference: throws {@link NullPointerException} when it is null, else returns it. */
    public static <T> T y(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Checks a state: throws {@link IllegalStateException} when it is false. */
    public static void H(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks a state: throws {@link IllegalStateException} with the message when it is false. */
    public static void I(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Checks an argument: throws {@link IllegalArgumentException} with the message when it is false. */
    public static void w(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Checks that index lies in [start, end) and returns it; else throws {@link IndexOutOfBoundsException}. */
    public static int c(int index, int start, int end) {
        if (index >= start && index < end) {
            return index;
        }
        throw new IndexOutOfBoundsException();
    }

    /** Whether the uri's scheme (the text before its first ':') is exactly the given one. */
    public static boolean x(String uri, String scheme) {
        int colon = uri.indexOf(':');
        return colon == scheme.length() && uri.startsWith(scheme);
    }

    /** The smallest power of two not below value: the capacity of the reactive ring queues. */
    public static int a(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /** Set.hashCode: sum of the element hashes, null counted as 0 (Guava's Sets.hashCodeImpl); ImmutableSetBase.hashCode uses it. */
    public static int e(java.util.Set<?> set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }


    /*
     * The FLAC frame-header check of the seeking reader (SyncSeekingExtractor), over a header read
     * into a byte array.
     */
    /**
     * Whether the bytes at the array's position form a frame header of the track: the 16-bit sync
     * word, a channel layout, sample size, block size and sample rate the track allows, a readable
     * coded frame or sample number, and a matching CRC-8. On success firstSample holds the number of
     * the frame's first sample. The position ends past whatever was read.
     */
    public static boolean B(ParsableByteArray data, TrackInfo track, int syncWord, CounterValue firstSample) {
        int start = data.position;
        long header = data.readUnsignedInt();
        if (header >>> 16 != syncWord) {
            return false;
        }
        // The sync word's lowest bit tells that block sizes vary: the coded number is then a sample
        // number, else a frame number.
        boolean variableBlockSize = (header >>> 16 & 1L) == 1L;
        int blockSizeKey = (int) (header >> 12 & 0xF);
        int sampleRateKey = (int) (header >> 8 & 0xF);
        int channelKey = (int) (header >> 4 & 0xF);
        int bitsPerSampleKey = (int) (header >> 1 & 0x7);
        boolean reservedBit = (header & 1L) == 1L;
        // Codes 0-7 give the channel count less one; 8-10 are the stereo layouts; 11-15 are reserved.
        boolean channelsMatch = channelKey <= 7
                ? channelKey == track.channels - 1
                : channelKey <= 10 && track.channels == 2;
        if (!channelsMatch || !(bitsPerSampleKey == 0 || bitsPerSampleKey == track.bitsPerSampleKey) || reservedBit) {
            return false;
        }
        long number;
        try {
            number = readCodedNumber(data);
        } catch (NumberFormatException e) {
            return false;
        }
        firstSample.value = variableBlockSize ? number : number * track.maxBlockSize;
        int blockSize;
        if (blockSizeKey == 1) {
            blockSize = 192;
        } else if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            blockSize = 576 << (blockSizeKey - 2);
        } else if (blockSizeKey == 6) {
            blockSize = data.readUnsignedByte() + 1;
        } else if (blockSizeKey == 7) {
            blockSize = data.readUnsignedShort() + 1;
        } else if (blockSizeKey >= 8) {
            blockSize = 256 << (blockSizeKey - 8);
        } else {
            return false;
        }
        if (blockSize > track.maxBlockSize) {
            return false;
        }
        boolean sampleRateMatches;
        if (sampleRateKey == 0) {
            sampleRateMatches = true;
        } else if (sampleRateKey <= 11) {
            sampleRateMatches = sampleRateKey == track.sampleRateKey;
        } else if (sampleRateKey == 12) {
            sampleRateMatches = data.readUnsignedByte() * 1000 == track.timescale;
        } else if (sampleRateKey <= 14) {
            int sampleRate = data.readUnsignedShort();
            if (sampleRateKey == 14) {
                sampleRate *= 10;
            }
            sampleRateMatches = sampleRate == track.timescale;
        } else {
            sampleRateMatches = false;
        }
        if (!sampleRateMatches) {
            return false;
        }
        // CRC-8 (polynomial 0x07, from 0) over the header bytes before the CRC byte.
        int end = data.position;
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= data.data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
        }
        return data.readUnsignedByte() == crc;
    }

    /**
     * Reads a number coded as UTF-8 codes characters (one to seven bytes, the first's leading ones
     * giving the length); throws {@link NumberFormatException} on a malformed sequence.
     */
    private static long readCodedNumber(ParsableByteArray data) {
        int first = data.data[data.position] & 0xFF;
        int length;
        long value;
        if ((first & 0x80) == 0) {
            length = 1;
            value = first;
        } else {
            int ones = Integer.numberOfLeadingZeros(~first << 24);
            if (ones < 2 || ones > 7) {
                throw new NumberFormatException("Invalid first byte of a coded number: " + first);
            }
            length = ones;
            value = first & ((1 << (7 - ones)) - 1);
        }
        for (int i = 1; i < length; i++) {
            int next = data.data[data.position + i] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid continuation byte of a coded number: " + next);
            }
            value = value << 6 | next & 0x3F;
        }
        data.position += length;
        return value;
    }
}
