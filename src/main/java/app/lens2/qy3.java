package app.lens2;

import android.graphics.Typeface;
import android.text.Layout;

/**
 * Style of a TTML node; -1 marks an attribute as unset.
 */
public final class qy3 {
    public String a;
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f = -1;
    public int g = -1;
    public int h = -1;
    public int i = -1;
    public int j = -1;
    public float k;
    public Layout.Alignment m;

    /** The {@link Typeface} style (bold and italic), or -1 when neither is set. */
    public int a() {
        if (h == -1 && i == -1) {
            return -1;
        }
        return (h == 1 ? Typeface.BOLD : Typeface.NORMAL) | (i == 1 ? Typeface.ITALIC : Typeface.NORMAL);
    }

    /** Takes the attributes that this style leaves unset from {@code ancestor}. */
    public qy3 b(qy3 ancestor) {
        if (ancestor != null) {
            if (!c && ancestor.c) {
                b = ancestor.b;
                c = true;
            }
            if (!e && ancestor.e) {
                d = ancestor.d;
                e = true;
            }
            if (a == null) {
                a = ancestor.a;
            }
            if (f == -1) {
                f = ancestor.f;
            }
            if (g == -1) {
                g = ancestor.g;
            }
            if (h == -1) {
                h = ancestor.h;
            }
            if (i == -1) {
                i = ancestor.i;
            }
            if (m == null) {
                m = ancestor.m;
            }
            if (j == -1) {
                j = ancestor.j;
                k = ancestor.k;
            }
        }
        return this;
    }
}
