// Stand-in for CameraX's Quirk (androidx.camera:camera-core), which no registry here serves:
// the marker interface that each device quirk implements; its type alone is the quirk.
package androidx.camera.core.impl;

public interface Quirk {
}
