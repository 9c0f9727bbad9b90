#version 100
#ifdef EXTERNAL_OES
#extension GL_OES_EGL_image_external : require
#endif
precision mediump float;
#ifdef EXTERNAL_OES
uniform samplerExternalOES sVideoTexture;
#else
uniform sampler2D sVideoTexture;
#endif
varying vec2 vTexCoord;

void main() {
    gl_FragColor = texture2D(sVideoTexture, vTexCoord);
}
