// Missing from the first commit; needed by CameraComponent, whose audioProcessorAttachment gives an
// AudioAttachment for an AudioSource; ComponentFactory3 (the audio feature) takes that result as a Completable.
package app.lens2;

/**
 * The attaching of an audio processor, a stream that only completes or fails: a Completable under the name
 * CameraComponent uses (an operator subclass implements subscribeActual).
 */
public abstract class AudioAttachment extends Completable {
}
