/*
 * Builds closed-caption track outputs, one per format in a list: the constructor stores the
 * formats with an empty output array of the same length, and attachTrackOutputs then asks an
 * extractor output for one track per format and gives each track its format.
 */
package app.lens2;

import java.util.List;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public final class CeaTrackSetter {
    public final List<Format> formats;
    public final TrackOutput[] trackOutputs;

    public CeaTrackSetter(List list, int variant) {
        switch (variant) {
            case 0:
            default:
                this.formats = list;
                // One slot per format; slots stay null until attachTrackOutputs fills them.
                this.trackOutputs = new TrackOutput[list.size()];
                return;
            case 1:
                this.formats = list;
                this.trackOutputs = new TrackOutput[list.size()];
                return;
        }
    }

    public void attachTrackOutputs(Token2 extractorOutput, TrackIdGenerator trackIdGenerator) {
        for (int index = 0; index < this.trackOutputs.length; index++) {
            // A fresh id is generated before the track id and format id are read, so each format
            // gets its own track.
            trackIdGenerator.generateNewId();
            // The Token2 passed in must actually be an ExtractorOutput, or this cast throws
            // ClassCastException.
            TrackOutput trackOutput = ((ExtractorOutput) extractorOutput).track(trackIdGenerator.getTrackId());
            Format format = this.formats.get(index);
            String mimeType = format.sampleMimeType;
            com.belrorix.camerakit.internal.v_2.w("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            TrackOutput formatTrackOutput = trackOutput;
            // The format's own id is used when present; only a null id falls back to the
            // generator's format id. MIME type, selection flags, language, accessibility channel
            // and initialization data are carried over.
            formatTrackOutput.setFormat(Format.createAudioContainer(format.id != null ? format.id : trackIdGenerator.getFormatId(), mimeType, -1, format.selectionFlags, format.language, format.accessibilityChannel, null, Long.MAX_VALUE, format.initializationData));
            this.trackOutputs[index] = formatTrackOutput;
        }
    }
}
