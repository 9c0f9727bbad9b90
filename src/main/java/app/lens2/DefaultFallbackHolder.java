package app.lens2;

/** The fallback holder used when no other is given. */
public final class DefaultFallbackHolder implements FallbackHolder {
}
