package app.lens2;

import android.util.SparseArray;
import android.util.SparseIntArray;

import app.media.BitReader;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import streams.StreamInfo;
import streams.SubtitleInfo;

// Missing from the first commit: the reader of one program's map table, which PatSectionReader registers
// for each program pid it finds. For each stream the table lists it asks the extractor's reader factory
// (TsExtractor.timestampAdjuster, the Tagged6) for a reader, starts it and registers it for the stream's
// pid; when the last awaited table has been read (TsExtractor.pendingCount) the track list is ended.
public final class ProgramTableReader implements FrameCallback {
    // The table id of a program map section; sections with another id are skipped.
    private static final int TABLE_ID = 2;
    // The stream type of the ID3 timed metadata stream that HLS mode always reads.
    private static final int STREAM_TYPE_ID3 = 21;
    // One more than the largest 13-bit pid: the step between the track ids of one program.
    private static final int MAX_PID_PLUS_ONE = 8192;
    private static final int MODE_HLS = 2;
    private static final int MODE_SINGLE_PMT = 1;

    public final TsExtractor extractor;
    public final int pid;
    // Scratch space for the 2- and 5-byte fields that are read bit by bit.
    public final BitReader scratch;
    // The streams of this table by track id, before they are registered.
    public final SparseArray<Listener5> readersByTrack;
    public final SparseIntArray pidsByTrack;

    public ProgramTableReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
        this.scratch = new BitReader(new byte[5]);
        this.readersByTrack = new SparseArray<>();
        this.pidsByTrack = new SparseIntArray();
    }

    @Override
    public void onFrame(TimestampAdjuster timestampAdjuster, Token2 output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void onResult(ParsableByteArray section) {
        if (section.readUnsignedByte() != TABLE_ID) {
            return;
        }
        TsExtractor extractor = this.extractor;
        int mode = extractor.mode;
        // A single program shares the first adjuster; each further program gets its own, starting
        // from the same first sample time.
        TimestampAdjuster timestampAdjuster;
        if (mode == MODE_SINGLE_PMT || mode == MODE_HLS || extractor.pendingCount == 1) {
            timestampAdjuster = extractor.timestampAdjusters.get(0);
        } else {
            timestampAdjuster = new TimestampAdjuster(extractor.timestampAdjusters.get(0).getFirstSampleTimestampUs());
            extractor.timestampAdjusters.add(timestampAdjuster);
        }
        Token2 output = extractor.extractorOutput;
        Tagged6 readerFactory = extractor.timestampAdjuster;

        // Syntax indicator and section length (2 bytes), then the program number.
        section.skipBytes(2);
        int programNumber = section.readUnsignedShort();
        // Version, section number and last section number.
        section.skipBytes(3);
        // 3 reserved bits and the 13-bit pid of the program clock reference.
        section.readInto(scratch, 2);
        scratch.skipBits(3);
        extractor.pcrPid = scratch.readBits(13);
        // 4 reserved bits and the length of the program descriptors, which are skipped.
        section.readInto(scratch, 2);
        scratch.skipBits(4);
        int programInfoLength = scratch.readBits(12);
        section.skipBytes(programInfoLength);

        // HLS mode reads ID3 metadata whether or not the table lists it, as it may come and go.
        if (mode == MODE_HLS && extractor.activePayloadReader == null) {
            StreamInfo id3Info = new StreamInfo(STREAM_TYPE_ID3, null, null, Util.EMPTY_BYTE_ARRAY);
            extractor.activePayloadReader = readerFactory.createReader(STREAM_TYPE_ID3, id3Info);
            if (extractor.activePayloadReader != null) {
                extractor.activePayloadReader.onRequest(timestampAdjuster, output, new TrackIdGenerator(programNumber, STREAM_TYPE_ID3, MAX_PID_PLUS_ONE));
            }
        }

        readersByTrack.clear();
        pidsByTrack.clear();
        int remainingEntriesLength = section.bytesLeft();
        while (remainingEntriesLength > 0) {
            // Stream type (8 bits), 3 reserved bits, the stream's pid (13), 4 reserved bits and the
            // length of its descriptors (12).
            section.readInto(scratch, 5);
            int streamType = scratch.readBits(8);
            scratch.skipBits(3);
            int elementaryPid = scratch.readBits(13);
            scratch.skipBits(4);
            int esInfoLength = scratch.readBits(12);
            StreamInfo info = readStreamInfo(section, esInfoLength);
            // Type 6 (private data) takes the type its descriptors name.
            if (streamType == 6) {
                streamType = info.streamType;
            }
            remainingEntriesLength -= esInfoLength + 5;

            // HLS mode keeps one track per stream type; other modes one per pid.
            int trackId = mode == MODE_HLS ? streamType : elementaryPid;
            if (extractor.seenPids.get(trackId)) {
                continue;
            }
            Listener5 reader = mode == MODE_HLS && streamType == STREAM_TYPE_ID3
                    ? extractor.activePayloadReader
                    : readerFactory.createReader(streamType, info);
            // In HLS mode the lowest pid of a stream type wins.
            if (mode != MODE_HLS || elementaryPid < pidsByTrack.get(trackId, MAX_PID_PLUS_ONE)) {
                pidsByTrack.put(trackId, elementaryPid);
                readersByTrack.put(trackId, reader);
            }
        }

        int trackCount = pidsByTrack.size();
        for (int i = 0; i < trackCount; i++) {
            int trackId = pidsByTrack.keyAt(i);
            int trackPid = pidsByTrack.valueAt(i);
            extractor.seenPids.put(trackId, true);
            extractor.pusiPids.put(trackPid, true);
            Listener5 reader = readersByTrack.valueAt(i);
            if (reader != null) {
                if (reader != extractor.activePayloadReader) {
                    reader.onRequest(timestampAdjuster, output, new TrackIdGenerator(programNumber, trackId, MAX_PID_PLUS_ONE));
                }
                extractor.payloadReaders.put(trackPid, reader);
            }
        }

        if (mode == MODE_HLS) {
            if (!extractor.pcrSeekEnabled) {
                ((ExtractorOutput) output).endTracks();
                extractor.pendingCount = 0;
                extractor.pcrSeekEnabled = true;
            }
        } else {
            // This table is read once; the track list ends with the last awaited table.
            extractor.payloadReaders.remove(pid);
            extractor.pendingCount = mode == MODE_SINGLE_PMT ? 0 : extractor.pendingCount - 1;
            if (extractor.pendingCount == 0) {
                ((ExtractorOutput) output).endTracks();
                extractor.pcrSeekEnabled = true;
            }
        }
    }

    // Reads a stream's descriptors: the stream type a registration, audio or subtitle descriptor
    // names, the language, and the DVB subtitle entries. Leaves the section just past them.
    private static StreamInfo readStreamInfo(ParsableByteArray data, int length) {
        int start = data.position;
        int end = start + length;
        int streamType = -1;
        String language = null;
        List<SubtitleInfo> subtitles = null;
        while (data.position < end) {
            int tag = data.readUnsignedByte();
            int descriptorLength = data.readUnsignedByte();
            int next = data.position + descriptorLength;
            if (tag == 5) {
                // Registration: the format identifier "AC-3", "EAC3", "AC-4" or "HEVC".
                long formatIdentifier = data.readUnsignedInt();
                if (formatIdentifier == 0x41432d33L) {
                    streamType = 129;
                } else if (formatIdentifier == 0x45414333L) {
                    streamType = 135;
                } else if (formatIdentifier == 0x41432d34L) {
                    streamType = 172;
                } else if (formatIdentifier == 0x48455643L) {
                    streamType = 36;
                }
            } else if (tag == 0x6a) {
                streamType = 129;
            } else if (tag == 0x7a) {
                streamType = 135;
            } else if (tag == 0x7f) {
                // DVB extension; its tag 0x15 is AC-4.
                if (data.readUnsignedByte() == 0x15) {
                    streamType = 172;
                }
            } else if (tag == 0x7b) {
                streamType = 138;
            } else if (tag == 0x0a) {
                // ISO 639 language; the audio type after it is not used.
                language = readString(data, 3).trim();
            } else if (tag == 0x59) {
                streamType = 89;
                subtitles = new ArrayList<>();
                while (data.position < next) {
                    String subtitleLanguage = readString(data, 3).trim();
                    int subtitlingType = data.readUnsignedByte();
                    byte[] initializationData = new byte[4];
                    data.readBytes(initializationData, 0, 4);
                    subtitles.add(new SubtitleInfo(subtitleLanguage, subtitlingType, initializationData));
                }
            }
            // Skips what is left of the descriptor.
            data.skipBytes(next - data.position);
        }
        data.setPosition(end);
        return new StreamInfo(streamType, language, subtitles, Arrays.copyOfRange(data.data, start, end));
    }

    private static String readString(ParsableByteArray data, int length) {
        String value = new String(data.data, data.position, length, java.nio.charset.StandardCharsets.UTF_8);
        data.skipBytes(length);
        return value;
    }
}
