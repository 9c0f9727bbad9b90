// Missing from the first commit; needed by CameraComponent, whose audioProcessorAttachment attaches the
// audio processor to an AudioSource; ComponentFactory3 (the audio feature) calls it with a
// LensResultFunction, which is one.
package app.lens2;

/**
 * What an audio processor is attached to. No caller reads a member of it.
 */
public interface AudioSource {
}
