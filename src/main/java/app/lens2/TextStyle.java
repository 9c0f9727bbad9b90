/*
 * Holds text style attributes where -1, null, or a false has-flag for colors means unset.
 * inheritFrom fills unset attributes from a parent style, and styleFlags packs bold and italic
 * into bit flags.
 */
package app.lens2;

import android.text.Layout;

public final class TextStyle {
    public String annotation;
    public int backgroundColor;
    public int fontColor;
    public String fontFamily;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;
    public Layout.Alignment textAlignment;
    public float textSize;
    public int underline = -1;
    public int strikethrough = -1;
    public int bold = -1;
    public int italic = -1;
    public int sizeUnit = -1;

    /**
     * Returns -1 only when both bold and italic are unset. Otherwise bold == 1 sets bit 1 and
     * italic == 1 sets bit 2: bold 1 with italic -1 gives 1, both 1 give 3, and both 0 give 0.
     */
    public int styleFlags() {
        int i = this.bold;
        if (i == -1 && this.italic == -1) {
            return -1;
        }
        return (i == 1 ? 1 : 0) | 0 | (this.italic == 1 ? 2 : 0);
    }

    /**
     * Copies only the attributes still unset here, so values already set win over the parent's. A
     * null parent changes nothing, annotation is never copied, and the method returns this so
     * calls can chain.
     */
    public TextStyle inheritFrom(TextStyle textStyle) {
        if (textStyle != null) {
            if (!this.hasFontColor && textStyle.hasFontColor) {
                this.fontColor = textStyle.fontColor;
                this.hasFontColor = true;
            }
            if (this.bold == -1) {
                this.bold = textStyle.bold;
            }
            if (this.italic == -1) {
                this.italic = textStyle.italic;
            }
            if (this.fontFamily == null) {
                this.fontFamily = textStyle.fontFamily;
            }
            if (this.underline == -1) {
                this.underline = textStyle.underline;
            }
            if (this.strikethrough == -1) {
                this.strikethrough = textStyle.strikethrough;
            }
            if (this.textAlignment == null) {
                this.textAlignment = textStyle.textAlignment;
            }
            // Size and unit are copied together so the size stays in the parent's unit.
            if (this.sizeUnit == -1) {
                this.sizeUnit = textStyle.sizeUnit;
                this.textSize = textStyle.textSize;
            }
            if (!this.hasBackgroundColor && textStyle.hasBackgroundColor) {
                this.backgroundColor = textStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
        }
        return this;
    }
}
