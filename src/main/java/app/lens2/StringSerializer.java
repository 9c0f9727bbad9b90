/*
 * Identity codec: strings pass through unchanged, and encoding a non-String throws
 * ClassCastException.
 */
package app.lens2;

public class StringSerializer implements StringCodec {
    @Override
    public String encode(Object obj) {
        return (String) obj;
    }

    @Override
    public Object decode(String str) {
        return str;
    }
}
