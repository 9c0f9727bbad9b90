// Missing from the first commit; app/lens2/ObservingOutputStream needs it (the state its failed writes mark).
package output;

/**
 * The state of an entry being written: failed is set when a write, flush or close of its stream
 * throws (ObservingOutputStream hides the exception and marks it here).
 */
public class WriteState {
    public boolean failed;
}
