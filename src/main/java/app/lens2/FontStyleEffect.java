/*
 * Shared singleton ParameterBase that passes the value 3 upward.
 */
package app.lens2;

public final class FontStyleEffect extends ParameterBase {

    public static final FontStyleEffect INSTANCE = new FontStyleEffect();

    public FontStyleEffect() {
        super(3);
    }
}
