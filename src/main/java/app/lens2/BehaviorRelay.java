// Missing from the first commit; needed by DefaultLensesComponent, whose lens core and camera lifecycle
// relays keep their latest value for new subscribers (BehaviorRelay.createDefault(..).toSerialized()).
package app.lens2;

/**
 * The tree's ValueItem (a relay that hands its latest value to each new observer; createDefault starts
 * it with a value) under the caller's name.
 */
public class BehaviorRelay<T> extends ValueItem<T> {
}
