package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

import app.lens2.GlErrorChecker;

/**
 * Where a surface output draws: the framebuffer (0 is the surface's own), its width and height
 * and the viewport over it. a() binds both before a render pass.
 */
public final class o5_2 {
    public final GlErrorChecker a;
    public final int b;
    public final int c;
    public final int d;
    /** Viewport x, y, width, height. */
    public final int[] e;
    /** What the framebuffer is backed by when it is not the surface's own; null otherwise. */
    public final Object f;

    public o5_2(int width, int height, int framebuffer, int[] viewport, Object attachment, GlErrorChecker gl) {
        this.b = width;
        this.c = height;
        this.d = framebuffer;
        this.e = viewport;
        this.f = attachment;
        this.a = gl;
    }

    public void a() {
        a.checkThread();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, d);
        GLES20.glViewport(e[0], e[1], e[2], e[3]);
        if (a.enabled) {
            a.checkGlError("o5_2.bind");
        }
    }
}
