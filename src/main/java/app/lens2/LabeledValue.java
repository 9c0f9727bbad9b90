/*
 * Value with a fixed label whose toString gives that label in mode 0 and Object's default text
 * otherwise.
 */
package app.lens2;

public abstract class LabeledValue {
    public final String label;
    public int mode;

    public LabeledValue(String str, AbstractOptions3 abstractOptions3, int i) {
        // Only an argument of exactly 1 selects mode 1; any other value gives 0.
        this.mode = i != 1 ? 0 : 1;
        this.label = str;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return this.label;
            default:
                return super.toString();
        }
    }
}
