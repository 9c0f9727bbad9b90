/*
 * Combiner that slides a two-item window of CameraEventBase values. It takes the previous Pair and
 * a new event and returns a Pair of the previous second item and the new event. For example, (a,
 * b) combined with c gives (b, c).
 */
package app.lens2;

public final class LatestSourceCombiner<T1, T2, R> implements Combiner {
    public static final LatestSourceCombiner INSTANCE =
            new LatestSourceCombiner<>();

    @Override
    public Object combine(Object obj, Object obj2) {
        kotlin.Pair previousPair = (kotlin.Pair) obj;
        CameraEventBase newSource = (CameraEventBase) obj2;
        CameraEventBase prevSource = (CameraEventBase) previousPair.getSecond();
        return new kotlin.Pair<>(
                prevSource,
                newSource);
    }
}
