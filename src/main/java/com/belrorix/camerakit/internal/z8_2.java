package com.belrorix.camerakit.internal;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * The kind of texture a render pass samples: {@link #u} is the define the fragment shader is
 * compiled with (none for a plain 2D texture), {@link #v} the GL target the texture is bound to.
 */
public enum z8_2 {
    EXTERNAL_OES("EXTERNAL_OES", GLES11Ext.GL_TEXTURE_EXTERNAL_OES),
    TEXTURE_2D(null, GLES20.GL_TEXTURE_2D);

    public final String u;
    public final int v;

    z8_2(String define, int target) {
        this.u = define;
        this.v = target;
    }
}
