package app.lens2;

/** Marks the publish operator whose connection refCount resets itself when the last observer ends. */
public interface ConnectionSource {
}
