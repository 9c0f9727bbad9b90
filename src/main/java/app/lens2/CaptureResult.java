package app.lens2;

/**
 * What a capture session hands back when it finishes: its five parts, in order. A set bit i of
 * defaults leaves part i at its default (none), as the no-op session does for all five (31).
 */
public final class CaptureResult {
    public final Object[] parts = new Object[5];

    public CaptureResult(Object first, Object second, Object third, Object fourth, Object fifth, int defaults) {
        Object[] given = {first, second, third, fourth, fifth};
        for (int i = 0; i < 5; i++) {
            this.parts[i] = (defaults & (1 << i)) != 0 ? null : given[i];
        }
    }
}
