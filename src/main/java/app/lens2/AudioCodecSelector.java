/*
 * Asks MediaCodecUtil for decoders of raw audio and returns a rebuilt copy of the first one's
 * details, or null when the list is empty.
 */
package app.lens2;

import java.util.List;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import app.lens2.Settings2;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public final class AudioCodecSelector implements Settings2 {

    public MediaCodecInfo a() throws MediaCodecUtil.DecoderQueryException {
        final List<MediaCodecInfo> codecInfos = MediaCodecUtil.getDecoderInfos("audio/raw", false, false);
        final MediaCodecInfo res = codecInfos.isEmpty() ? null : codecInfos.get(0);
        // The copy keeps the name, the hardware, software-only and vendor values, and passes null
        // for the three object arguments and false for the two trailing flags.
        return res != null ? MediaCodecInfo.newInstance(res.name, null, null, null, res.hardwareAccelerated, res.softwareOnly, res.vendor, false, false) : null;
    }
}
