package app.lens2;

// Not a class of the first commit: the event sink's part of the merged base CertificateChecker
// (its onEvent line moved here), for PrintingSink.
public abstract class ObjectSink {
  public ObjectSink(int i) {
  }

  public abstract void onEvent(Object event);
}
