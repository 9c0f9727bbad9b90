/*
 * Parses the text of an X.500 distinguished name piece by piece, keeping the read position and key
 * bounds in public fields that its methods share. readKeyword skips spaces, reads one attribute
 * key up to '=' and leaves cursor at the start of its value. readChar and readHexPair decode
 * backslash escapes inside a value, including UTF-8 sequences written as escaped hex bytes. Every
 * read indexes chars and stops at length, so chars must hold the text of name before any read.
 * Malformed input raises IllegalStateException carrying the whole name.
 */
package app.lens2;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    /**
     * Selects a branch in each method; every value, including ones other than 0 and 1, runs the
     * same steps.
     */
    public final int format;
    /**
     * DN text taken from the principal, also quoted in every error message.
     */
    public final String name;
    /**
     * Length of name; every scan stops at this bound, so chars must be at least this long.
     */
    public final int length;
    public char[] chars;
    /**
     * Index of the character being examined; each read method moves it forward and the next call
     * continues from there.
     */
    public int cursor;
    /**
     * Start and exclusive end of the last key found by readKeyword; keyStart moves past an OID
     * prefix when one is stripped.
     */
    public int keyStart;
    public int keyEnd;
    public int spare;

    public DnParser(X500Principal principal, final int format) {
        this.format = format;
        switch (format) {
        default:
        case 0:
            name = principal.getName("");
            length = name.length();
            break;
        case 1:
            name = principal.getName("");
            length = name.length();
        }
    }

    /**
     * Returns the next attribute key, or null when only spaces remain; for " cn = x" it skips the
     * leading space, reads "cn", passes " = " and leaves cursor on 'x'.
     */
    public final String readKeyword() {
        switch (format) {
        case 0:
            while (cursor < length && chars[cursor] == ' ') {
                cursor++;
            }
            // Null means the rest of the text held only spaces.
            if (cursor == length) {
                return null;
            }

            keyStart = cursor;

            // Read key token
            for (; ; ) {
                cursor++;
                if (cursor >= length) {
                    break;
                }
                final char ch = chars[cursor];
                if (ch == '=') {
                    break;
                }
                if (ch == ' ') {
                    break;
                }
            }

            // A key that runs to the end of the text has no '=' after it, so it is rejected.
            if (cursor >= length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }

            keyEnd = cursor;

            // Consume trailing spaces and the '='
            while (cursor < length &&
                chars[cursor] != '=' &&
                chars[cursor] == ' ') {
                cursor++;
            }
            // Anything other than '=' after the key and its trailing spaces, as in "cn x", is
            // rejected.
            if (cursor == length || chars[cursor] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
            cursor++;

            // Chomp leading spaces.
            while (cursor < length &&
                chars[cursor] == ' ') {
                cursor++;
            }

            // Strip OID.
            if (keyEnd - keyStart > 4 &&
                chars[keyStart + 3] == '.' &&
                (chars[keyStart] == 'O' || chars[keyStart] == 'o') &&
                (chars[keyStart + 1] == 'I' || chars[keyStart + 1] == 'i') &&
                (chars[keyStart + 2] == 'D' || chars[keyStart + 2] == 'd')) {
                // A key longer than four characters that starts with "OID." in any letter case
                // loses that prefix, so "oid.1.2" yields "1.2".
                keyStart += 4;
            }

            return new String(chars, keyStart, keyEnd - keyStart);
        // Same steps as format 0.
        default:
            while (cursor < length && chars[cursor] == ' ') {
                cursor++;
            }
            if (cursor == length) {
                return null;
            }

            keyStart = cursor;

            // Read key token
            for (; ; ) {
                cursor++;
                if (cursor >= length) {
                    break;
                }
                final char ch = chars[cursor];
                if (ch == '=') {
                    break;
                }
                if (ch == ' ') {
                    break;
                }
            }

            if (cursor >= length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }

            keyEnd = cursor;

            // Consume trailing spaces and the '='
            while (cursor < length &&
                chars[cursor] != '=' &&
                chars[cursor] == ' ') {
                cursor++;
            }
            if (cursor == length || chars[cursor] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
            cursor++;

            // Chomp leading spaces.
            while (cursor < length &&
                chars[cursor] == ' ') {
                cursor++;
            }

            // Strip OID.
            if (keyEnd - keyStart > 4 &&
                chars[keyStart + 3] == '.' &&
                (chars[keyStart] == 'O' || chars[keyStart] == 'o') &&
                (chars[keyStart + 1] == 'I' || chars[keyStart + 1] == 'i') &&
                (chars[keyStart + 2] == 'D' || chars[keyStart + 2] == 'd')) {
                keyStart += 4;
            }

            return new String(chars, keyStart, keyEnd - keyStart);
        }
    }

    /**
     * Reads hex digits of either case at pos and pos+1 and returns their byte value from 0 to 255;
     * "4F" gives 4*16 + 15 = 79. It leaves cursor untouched, so callers advance it themselves.
     */
    public final int readHexPair(int pos) {
        switch (format) {
        case 0: {
            final int next = pos + 1;
            // Both digits must lie inside length, so a pair cut short by the end of the text
            // fails.
            if (next >= length) {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            final char cc1 = chars[pos];
            final int mch1;
            if (cc1 >= '0' && cc1 <= '9') {
                mch1 = cc1 - '0';
            } else if (cc1 >= 'a' && cc1 <= 'f') {
                // Subtracting ('a' - 10) maps 'a' to 10 and 'f' to 15; the uppercase branch works
                // the same way.
                mch1 = cc1 - ('a' - 10);
            } else if (cc1 >= 'A' && cc1 <= 'F') {
                mch1 = cc1 - ('A' - 10);
            } else {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            final char cc2 = chars[next];
            final int mch2;
            if (cc2 >= '0' && cc2 <= '9') {
                mch2 = cc2 - '0';
            } else if (cc2 >= 'a' && cc2 <= 'f') {
                mch2 = cc2 - ('a' - 10);
            } else if (cc2 >= 'A' && cc2 <= 'F') {
                mch2 = cc2 - ('A' - 10);
            } else {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            return ((mch1 << 4) + mch2);
        }
        default: {
            final int next = pos + 1;
            if (next >= length) {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            final char ch1 = chars[pos];
            final int mch1;
            if (ch1 >= '0' && ch1 <= '9') {
                mch1 = ch1 - '0';
            } else if (ch1 >= 'a' && ch1 <= 'f') {
                mch1 = ch1 - ('a' - 10);
            } else if (ch1 >= 'A' && ch1 <= 'F') {
                mch1 = ch1 - ('A' - 10);
            } else {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            final char ch2 = chars[next];
            final int mch2;
            if (ch2 >= '0' && ch2 <= '9') {
                mch2 = ch2 - '0';
            } else if (ch2 >= 'a' && ch2 <= 'f') {
                mch2 = ch2 - ('a' - 10);
            } else if (ch2 >= 'A' && ch2 <= 'F') {
                mch2 = ch2 - ('A' - 10);
            } else {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            return ((mch1 << 4) + mch2);
        }
        }
    }

    /**
     * Decodes one escaped character, reading from the position after cursor; on return cursor sits
     * on the last character consumed.
     */
    public final char readChar() {
        final int pos;
        switch (format) {
        case 0: {
            pos = ++cursor;
            if (pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
            // These special characters stand for themselves after the escape and are returned
            // unchanged, with cursor left on them.
            switch (chars[pos]) {
            case '+':
            case ',':
            case ';':
            case '<':
            case '>':
            case '"':
            case '\\':
            case ' ':
            case '#':
            case '%':
            case '_':
            case '*':
            case '=':
                return chars[pos];
            }
            final int mth1;
            final int count;
            {
                final int mch1 = readHexPair(pos);
                cursor++;
                // Any other two characters are read as a hex byte; values below 128 are plain
                // ASCII and need no further bytes.
                if (mch1 < 128) {
                    return (char) mch1;
                }
                // Bytes 128 to 191 are continuation bytes and 248 and up are not lead bytes, so
                // both give '?'.
                if (mch1 < 192 || mch1 > 247) {
                    return '?';
                }
                // The lead byte sets how many continuation bytes follow: up to 223 one, up to 239
                // two, otherwise three, and its mask keeps only the payload bits.
                if (mch1 <= 223) {
                    count = 1;
                    mth1 = mch1 & 0x1F;
                } else if (mch1 <= 239) {
                    count = 2;
                    mth1 = mch1 & 0x0F;
                } else {
                    count = 3;
                    mth1 = mch1 & 0x07;
                }
            }

            // Each continuation byte follows as a further escaped hex pair.
            int mutated = mth1;
            for (int i = 0; i < count; i++) {
                // A missing backslash or the end of the text gives '?' rather than an exception.
                if (++cursor == length || chars[cursor] != '\\') {
                    return '?';
                }
                cursor++;
                final int mqch2 = readHexPair(cursor);
                cursor++;
                // Continuation bytes must match 10xxxxxx and each adds six bits, so "\C3\A9" gives
                // 195 & 0x1F = 3, then (3 << 6) + (169 & 0x3F) = 233.
                if ((mqch2 & 0xC0) != 0x80) {
                    return '?';
                }
                mutated = (mutated << 6) + (mqch2 & 0x3F);
            }
            return (char) mutated;
        }
        // Same steps as format 0.
        default: {
            pos = ++cursor;
            if (pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
            switch (chars[pos]) {
            case '+':
            case ',':
            case ';':
            case '<':
            case '>':
            case '"':
            case '\\':
            case ' ':
            case '#':
            case '%':
            case '_':
            case '*':
            case '=':
                return chars[pos];
            }
            final int mth2;
            final int count;
            {
                final int mch1 = readHexPair(pos);
                cursor++;
                if (mch1 < 128) {
                    return (char) mch1;
                }
                if (mch1 < 192 || mch1 > 247) {
                    return '?';
                }
                if (mch1 <= 223) {
                    count = 1;
                    mth2 = mch1 & 0x1F;
                } else if (mch1 <= 239) {
                    count = 2;
                    mth2 = mch1 & 0x0F;
                } else {
                    count = 3;
                    mth2 = mch1 & 0x07;
                }
            }

            // Each continuation byte follows as a further escaped hex pair.
            int mutated = mth2;
            for (int i = 0; i < count; i++) {
                if (++cursor == length || chars[cursor] != '\\') {
                    return '?';
                }
                cursor++;
                final int mqch2 = readHexPair(cursor);
                cursor++;
                if ((mqch2 & 0xC0) != 0x80) {
                    return '?';
                }
                mutated = (mutated << 6) + (mqch2 & 0x3F);
            }
            return (char) mutated;
        }
        }
    }
}
