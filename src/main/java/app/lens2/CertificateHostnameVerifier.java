/*
 * Decides whether a TLS peer's certificate fits a hostname. verify takes the first peer
 * certificate from the session and passes it to matchCertificate. For a hostname that fully
 * matches EMPTY_PATTERN, matchCertificate compares it with the IP-address alternative names. For
 * any other hostname, it tries each DNS alternative name through matchDomainName. Only when the
 * certificate has no DNS alternative names does it scan the subject DN by hand with a DnParser,
 * take the value of the first attribute whose type matches, and apply the same matchDomainName
 * rules to it. A malformed DN comes out as an IllegalStateException, not as a false result.
 */
package app.lens2;

import app.support.DnMessages;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Hostname verifier that matches the host against the certificate's subject alternative names,
 * falling back to an attribute of the subject DN when no alternative names are present.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * Picks the branch in matchCertificate: a hostname that fully matches this pattern is checked
     * only against IP-address alternative names.
     */
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    /**
     * Shared instance; the class holds no per-call state, so one instance can serve every check.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Returns false when getPeerCertificates signals with an SSLException subtype that the peer is
     * unverified. IllegalStateException from DN parsing is not caught here and reaches the caller.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] certs = session.getPeerCertificates();
            // The peer's own certificate comes first in the chain, so only index 0 is checked; the
            // cast assumes an X.509 certificate.
            Certificate cert0 = certs[0];
            X509Certificate x509 = (X509Certificate) cert0;
            return matchCertificate(hostname, x509);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * The hostname must be non-null. In the DNS branch the host is lowercased once here, because
     * matchDomainName lowercases only the certificate's name.
     */
    public boolean matchCertificate(String hostname, X509Certificate certificate) {
        if (EMPTY_PATTERN.matcher(hostname).matches()) {
            // Tag 7 is the iPAddress general name; matching is plain case-insensitive string
            // equality, with no wildcard handling.
            List<String> ipAddrs = getSubjectAltNames(certificate, 7);
            for (int i = 0, size = ipAddrs.size(); i < size; i++) {
                if (hostname.equalsIgnoreCase(ipAddrs.get(i))) {
                    return true;
                }
            }
        } else {
            String host = hostname.toLowerCase(Locale.US);
            // Tag 2 is the dNSName general name.
            List<String> subjectAlts = getSubjectAltNames(certificate, 2);
            // Set once any DNS name has been seen. If DNS names exist but none matches, the
            // subject DN is never consulted and the result is false.
            boolean hasAltNames = false;
            for (int i = 0, size = subjectAlts.size(); i < size; i++) {
                if (matchDomainName(host, subjectAlts.get(i))) {
                    return true;
                }
                hasAltNames = true;
            }
            if (!hasAltNames) {
                X500Principal dn = certificate.getSubjectX500Principal();
                DnParser parser = new DnParser(dn, 1);
                // The parser's positions are reset and its buffer refilled with a fresh copy of
                // the DN text. The value scanning below overwrites this buffer in place as it
                // unescapes.
                parser.cursor = 0;   // Start at beginning
                parser.keyStart = 0; // Reset keyStart
                parser.keyEnd = 0;   // Reset keyEnd
                parser.spare = 0;    // Reset spare
                parser.chars = parser.name.toCharArray();
                // readKeyword gives the attribute type at the cursor, or null when there is none,
                // in which case there is no DN fallback and the result is false.
                String attrType = parser.readKeyword();
                if (attrType != null) {
                    String cn = null;
                    // Each pass parses one attribute value from the cursor and leaves the cursor
                    // on the next separator or at the end. It then either stops or reads the next
                    // attribute type.
                    do {
                        String unquotedName;
                        // Nothing follows the type, so the value is null; if this type is the one
                        // sought, cn stays null and the result is false.
                        if (parser.cursor == parser.length) {
                            unquotedName = null;
                        } else {
                            char c = parser.chars[parser.cursor];
                            // Quoted value: characters between the quotes are copied leftward into
                            // the keyStart..keyEnd window. keyEnd never passes the cursor, so
                            // writing over the buffer cannot clobber unread input.
                            if (c == '"') {
                                int start;
                                int end;
                                parser.cursor++;
                                parser.cursor = parser.keyStart = parser.keyEnd = parser.cursor;
                                while (true) {
                                    if (parser.cursor == parser.length) {
                                        // An opening quote with no closing quote before the end of
                                        // the DN is rejected.
                                        throw new IllegalStateException(
                                                DnMessages.messageBuilder("Unexpected end of DN: ")
                                                        .append(parser.name).toString()
                                        );
                                    } else if (parser.chars[parser.cursor] == '"') {
                                        // Skips the closing quote and any spaces after it, so the
                                        // cursor lands on the separator or at the end.
                                        do {
                                            parser.cursor++;
                                            if (parser.cursor >= parser.length) {
                                                break;
                                            }
                                        } while (parser.chars[parser.cursor] == ' ');
                                        start = parser.keyStart;
                                        end = parser.keyEnd;
                                        unquotedName = new String(parser.chars, start, end - start);
                                        break;
                                    } else if (parser.chars[parser.cursor] == '\\') {
                                        // The character readChar returns for the escape is stored
                                        // as a single character at keyEnd.
                                        parser.chars[parser.keyEnd] = parser.readChar();
                                    } else {
                                        parser.chars[parser.keyEnd] = parser.chars[parser.cursor];
                                    }
                                    parser.cursor++;
                                    parser.keyEnd++;
                                }
                            } else if (c == '#') {
                                // A '#' value needs at least four more characters after the '#'
                                // before the end of the DN.
                                if (parser.cursor + 4 >= parser.length) {
                                    throw new IllegalStateException(
                                            DnMessages.messageBuilder("Unexpected end of DN: ")
                                                    .append(parser.name).toString()
                                    );
                                } else {
                                    // keyStart stays on the '#', so the measured length includes
                                    // it. The scan stops at the end, a separator or the first
                                    // space, skipping any further spaces. Hex letters A to F are
                                    // lowercased in place by adding 0x20, e.g. 'B' (66) becomes
                                    // 'b' (98).
                                    parser.keyStart = parser.cursor;
                                    char[] tmp;
                                    do {
                                        parser.cursor++;
                                        if (parser.cursor == parser.length) {
                                            parser.keyEnd = parser.cursor;
                                            break;
                                        } else if (parser.chars[parser.cursor] == '+'
                                                || parser.chars[parser.cursor] == ','
                                                || parser.chars[parser.cursor] == ';') {
                                            parser.keyEnd = parser.cursor;
                                            break;
                                        } else if (parser.chars[parser.cursor] == ' ') {
                                            parser.keyEnd = parser.cursor;
                                            do {
                                                parser.cursor++;
                                                if (parser.cursor >= parser.length) {
                                                    break;
                                                }
                                            } while (parser.chars[parser.cursor] == ' ');
                                            break;
                                        } else {
                                            if (parser.chars[parser.cursor] >= 'A'
                                                    && parser.chars[parser.cursor] <= 'F') {
                                                parser.chars[parser.cursor] += ' '; // To lower
                                            }
                                        }
                                    } while (true);
                                    int valueLen = parser.keyEnd - parser.keyStart;
                                    // The length counts the '#' plus the digits, so it must be odd
                                    // and at least 5, meaning '#' and at least two digit pairs:
                                    // '#0a1b' (5) passes, while '#0a1' (4) and '#0a1b2' (6) are
                                    // rejected.
                                    if (valueLen < 5 || (valueLen & 1) == 0) {
                                        throw new IllegalStateException(
                                                DnMessages.messageBuilder("Unexpected end of DN: ")
                                                        .append(parser.name).toString()
                                        );
                                    } else {
                                        // readHexPair is applied to each digit pair after the '#',
                                        // two characters at a time.
                                        byte[] bytes = new byte[valueLen / 2];
                                        tmp = parser.chars;
                                        int idx = parser.keyStart + 1;
                                        for (int i = 0; i < bytes.length; i++) {
                                            bytes[i] = (byte) parser.readHexPair(idx);
                                            idx += 2;
                                        }
                                        // The value kept is the hex text itself, with the '#'
                                        // included and the letters lowercased.
                                        unquotedName = new String(tmp, parser.keyStart, valueLen);
                                    }
                                }
                            } else if (c == '+' || c == ',' || c == ';') {
                                // A separator right after the type means an empty value.
                                unquotedName = "";
                            } else {
                                // Unquoted value: characters are compacted into the
                                // keyStart..keyEnd window, with escapes resolved through readChar,
                                // until a separator or the end.
                                parser.keyStart = parser.cursor;
                                parser.keyEnd = parser.cursor;
                                while (true) {
                                    if (parser.cursor >= parser.length) {
                                        int start = parser.keyStart;
                                        unquotedName = new String(
                                                parser.chars,
                                                start,
                                                parser.keyEnd - start
                                        );
                                        break;
                                    }
                                    char ch = parser.chars[parser.cursor];
                                    if (ch != ' ') {
                                        if (ch == ',' || ch == ';') {
                                            char[] dst = parser.chars;
                                            int start = parser.keyStart;
                                            unquotedName = new String(dst, start, parser.keyEnd - start);
                                            break;
                                        } else if (ch == '+') {
                                            char[] dst = parser.chars;
                                            int start = parser.keyStart;
                                            unquotedName = new String(dst, start, parser.keyEnd - start);
                                            break;
                                        } else if (ch == '\\') {
                                            parser.chars[parser.keyEnd] = parser.readChar();
                                            parser.keyEnd++;
                                            parser.cursor++;
                                            continue;
                                        } else {
                                            parser.chars[parser.keyEnd] = parser.chars[parser.cursor];
                                            parser.cursor++;
                                            parser.keyEnd++;
                                            continue;
                                        }
                                    }
                                    // Handle whitespace
                                    parser.spare = parser.keyEnd;
                                    parser.cursor++;
                                    parser.chars[parser.keyEnd] = ' ';
                                    parser.keyEnd++;
                                    while (parser.cursor < parser.length && parser.chars[parser.cursor] == ' ') {
                                        parser.chars[parser.keyEnd] = ' ';
                                        parser.keyEnd++;
                                        parser.cursor++;
                                    }
                                    if (parser.cursor == parser.length
                                            || parser.chars[parser.cursor] == ','
                                            || parser.chars[parser.cursor] == '+'
                                            || parser.chars[parser.cursor] == ';') {
                                        int start = parser.keyStart;
                                        unquotedName = new String(parser.chars, start, parser.spare - start);
                                        break;
                                    }
                                }
                            }
                        }
                        // The first attribute whose type equals this literal, compared
                        // case-insensitively, supplies the name to match; later attributes are
                        // never read.
                        if ("".equalsIgnoreCase(attrType)) {
                            cn = unquotedName;
                            break;
                        }
                        // Reaching the end with no matching type leaves cn null, so the result is
                        // false.
                        if (parser.cursor >= parser.length) {
                            break;
                        }
                        // After a value, only ',', ';' or '+' may follow; any other character is a
                        // malformed DN.
                        if (parser.chars[parser.cursor] != ','
                                && parser.chars[parser.cursor] != ';'
                                && parser.chars[parser.cursor] != '+') {
                            throw new IllegalStateException(
                                    DnMessages.messageBuilder("Malformed DN: ").append(parser.name).toString()
                            );
                        }
                        // Steps over the separator so readKeyword starts at the next type; a
                        // separator with no type after it is malformed.
                        parser.cursor++;
                        attrType = parser.readKeyword();
                        if (attrType == null) {
                            throw new IllegalStateException(
                                    DnMessages.messageBuilder("Malformed DN: ").append(parser.name).toString()
                            );
                        }
                    } while (true);
                    if (cn != null) {
                        return matchDomainName(host, cn);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Collects, in certificate order, the string value of each subject alternative name whose
     * general-name tag equals type. Each entry is a list holding the Integer tag and then the
     * name, as getSubjectAlternativeNames returns it. A certificate without the extension, or
     * whose extension fails to parse, yields an unmodifiable empty list. Short entries and entries
     * lacking a tag or a value are skipped.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object entryObj : subjectAltNames) {
                List entry = (List) entryObj;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                String altName = (String) entry.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
            return result;
        } catch (CertificateParsingException err) {
            return Collections.emptyList();
        }
    }

    /**
     * Matches a host against one certificate name that may start with a single wildcard label.
     * Both names get a trailing dot, so 'a.com' equals 'a.com.'. Only the certificate name is
     * lowercased, so callers pass a lowercase host, as matchCertificate does.
     */
    public final boolean matchDomainName(String hostName, String domainName) {
        // Names that are empty, start with a dot or end with two dots never match.
        if (hostName == null || hostName.length() == 0 || hostName.startsWith(".") || hostName.endsWith("..")) {
            return false;
        }
        if (domainName == null || domainName.length() == 0 || domainName.startsWith(".") || domainName.endsWith("..")) {
            return false;
        }
        if (!hostName.endsWith(".")) {
            hostName += '.';
        }
        if (!domainName.endsWith(".")) {
            domainName += '.';
        }
        domainName = domainName.toLowerCase(Locale.US);
        if (!domainName.contains("*")) {
            return hostName.equals(domainName);
        }
        // A wildcard is accepted only as the whole first label '*.', with no second '*'.
        if (!domainName.startsWith("*.") || domainName.indexOf('*', 1) != -1) {
            return false;
        }
        // A host shorter than the pattern cannot give the '*' at least one character.
        if (hostName.length() < domainName.length()) {
            return false;
        }
        // A bare '*.' would match any single-label host, so it is refused.
        if ("*.".equals(domainName)) {
            return false;
        }
        // Drops the '*', leaving a suffix that begins with a dot.
        domainName = domainName.substring(1);
        if (!hostName.endsWith(domainName)) {
            return false;
        }
        // The wildcard covers exactly one label, so the host part before the suffix must contain
        // no dot. For 'a.example.com.' against '*.example.com.' the part is 'a' (14 - 13 = 1
        // character) and it matches; for 'b.a.example.com.' the part 'b.a' holds a dot and fails.
        int len = hostName.length() - domainName.length();
        return len <= 0 || hostName.lastIndexOf('.', len - 1) == -1;
    }
}
