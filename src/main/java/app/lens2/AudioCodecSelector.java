package app.lens2;

import java.util.List;
import app.lens2.bs0;
import app.lens2.Settings2;
import app.lens2.nx3;

public final class AudioCodecSelector implements Settings2 {

    public nx3 a() {
        final List<nx3> codecInfos = bs0.e("audio/raw", false, false);
        final nx3 res = codecInfos.isEmpty() ? null : codecInfos.get(0);
        return res != null ? new nx3(res.a, null, null, null, true, false, false) : null;
    }
}
