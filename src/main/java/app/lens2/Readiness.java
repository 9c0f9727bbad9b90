package app.lens2;

/** Marks a session whose readiness can be asked. */
public interface Readiness {
}
