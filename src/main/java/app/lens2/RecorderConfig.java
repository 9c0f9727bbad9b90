// Missing from the first commit; MediaSession.configure, UnsupportedMediaRecorder and MediaRecorderConnector
// need it: the recorder's configuration handed to a media session. No caller reads a member of it.
package app.lens2;

public class RecorderConfig {
}
