/*
 * Applies one named parameter value to a RequestBuilder, with the target chosen by kind: 0 a query
 * parameter, 1 a {name} placeholder in the relative URL, anything else a form field. Values go
 * through valueConverter first. The query and form kinds skip a null value or a null conversion.
 * The path kind rejects a null value and percent-encodes the converted text unless every code
 * point may stay as it is.
 */
package app.lens2;

import java.util.Objects;

public final class ParameterHandler<T> extends ParameterBase {

    public void apply(final RequestBuilder builder, final Object t) {

        switch (this.kind) {
            case 0: {
                if (t == null) {
                    break;
                }

                final String convert = this.valueConverter.convert((T) t);

                if (convert == null) {
                    break;
                }

                // encoded is passed through, so the builder decides whether to escape the query
                // value.
                builder.addQueryParam(this.name, convert, this.encoded);

                break;
            }
            case 1: {

                if (t == null) {

                    // Unlike query and form values, a path segment cannot be omitted, so null is
                    // an error.
                    throw new IllegalArgumentException("Path parameter " + '\"' + this.name + '\"' + " value must not be null.");
                }

                final String name = this.name;

                String convert = this.valueConverter.convert((T) t);

                final boolean encoded = this.encoded;

                final String relativeUrl = builder.relativeUrl;

                // The path kind needs a URL template to substitute into.
                if (relativeUrl == null) {
                    throw new AssertionError();
                }

                final String replace = "{" + name + '}';

                final int length = convert.length();

                int i = 0;

                while (i < length) {

                    final int codePoint = convert.codePointAt(i);

                    // Fast path: printable ASCII from 32 to 126 passes, and slash or percent pass
                    // only when the value is already encoded; the first other code point switches
                    // to the encoding loop.
                    if (codePoint >= 32 && codePoint < 127 && "".indexOf(codePoint) == -1
                            && (encoded || codePoint != '/' && codePoint != '%')) {

                        i += Character.charCount(codePoint);

                        continue;
                    }

                    final Buffer encodedBuffer = new Buffer();

                    // Copies the prefix already known to need no escaping.
                    encodedBuffer.writeUtf8(convert, 0, i);

                    Buffer utf8Buffer = null;

                    int codePointAt2;

                    for (; i < length; i += Character.charCount(codePointAt2)) {

                        codePointAt2 = convert.codePointAt(i);

                        // Encoded values drop tabs, line feeds, form feeds and carriage returns.
                        if (encoded && (codePointAt2 == '\t' || codePointAt2 == '\n' || codePointAt2 == '\f'
                                || codePointAt2 == '\r')) {
                            continue;
                        }

                        if (codePointAt2 >= 32 && codePointAt2 < 127 && "".indexOf(codePointAt2) == -1
                                && (encoded || codePointAt2 != '/' && codePointAt2 != '%')) {

                            encodedBuffer.writeUtf8CodePoint(codePointAt2);
                        } else {

                            if (utf8Buffer == null) {
                                utf8Buffer = new Buffer();
                            }

                            // Each UTF-8 byte of the code point becomes % plus two HEX_DIGITS
                            // entries, high nibble first; for example, an unencoded slash (byte
                            // 47) becomes % with HEX_DIGITS[2] and HEX_DIGITS[15].
                            utf8Buffer.writeUtf8CodePoint(codePointAt2);

                            while (!utf8Buffer.exhausted()) {

                                final int n = utf8Buffer.readByte() & 0xFF;

                                encodedBuffer.writeByte(37);

                                final char[] k = RequestBuilder.HEX_DIGITS;

                                encodedBuffer.writeByte(k[n >> 4 & 0xF]);
                                encodedBuffer.writeByte(k[n & 0xF]);
                            }
                        }
                    }

                    convert = encodedBuffer.readUtf8();

                    break;
                }

                // String.replace swaps every occurrence of the {name} placeholder, not just the
                // first.
                builder.relativeUrl = relativeUrl.replace(replace, convert);

                break;
            }
            default: {
                if (t == null) {
                    break;
                }

                final String convert = this.valueConverter.convert((T) t);

                if (convert == null) {
                    break;
                }

                builder.addFormField(this.name, convert, this.encoded);

                break;
            }
        }
    }

    public final String name;

    public final int kind;

    public final boolean encoded;

    public final Converter2<T, String> valueConverter;

    public ParameterHandler(final String s, final Converter2<T, String> converter2, final boolean encoded, final int kind) {

        super(5);

        // A null name fails here with the message name == null.
        this.name = (String) Objects.requireNonNull(s, "name == null");

        this.valueConverter = converter2;

        this.encoded = encoded;

        this.kind = kind;
    }
}
