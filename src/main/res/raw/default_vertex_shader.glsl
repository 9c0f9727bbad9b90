#version 100
attribute vec4 aPosition;
attribute vec4 aTexCoord;
uniform mat4 uModelViewProjectionMatrix;
uniform mat4 uTexCoordMatrix;
varying vec2 vTexCoord;

void main() {
    gl_Position = uModelViewProjectionMatrix * aPosition;
    vTexCoord = (uTexCoordMatrix * aTexCoord).xy;
}
