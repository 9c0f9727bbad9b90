package app.lens2;

import java.util.List;
import media.TrackIdGenerator;

public final class CeaTrackSetter {
    public final List<Format> formats;
    public final TrackOutput[] trackOutputs;

    public CeaTrackSetter(List list, int variant) {
        switch (variant) {
            case 0:
            default:
                this.formats = list;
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
            trackIdGenerator.generateNewId();
            TrackOutput trackOutput = ((TrackOutputProvider) extractorOutput).track(trackIdGenerator.getTrackId());
            Format format = this.formats.get(index);
            String mimeType = format.C;
            com.belrorix.camerakit.internal.v_2.w("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            FormatTrackOutput formatTrackOutput = (FormatTrackOutput) trackOutput;
            formatTrackOutput.setFormat(Format.l(format.u != null ? format.u : trackIdGenerator.getFormatId(), mimeType, -1, format.w, format.U, format.V, null, Long.MAX_VALUE, format.E));
            this.trackOutputs[index] = formatTrackOutput;
        }
    }
}
