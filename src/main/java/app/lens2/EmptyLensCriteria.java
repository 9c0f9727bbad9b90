/*
 * Criteria with no fields that passes 0 to ParameterBase; EMPTY is a shared instance, though the
 * public constructor still allows others.
 */
package app.lens2;

public final class EmptyLensCriteria extends ParameterBase {

    public static final EmptyLensCriteria EMPTY = new EmptyLensCriteria();

    public EmptyLensCriteria() {
        super(0);
    }
}
