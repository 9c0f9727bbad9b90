/*
 * Checks whether a TLS peer's certificate is valid for a requested host name, for use as a
 * HostnameVerifier. verify takes the first peer certificate and hands it to verifyHostname. For
 * IP-literal hosts, verifyHostname compares against subject-alternative-name IP entries (tag 7);
 * for other hosts it matches DNS entries (tag 2) through matchesDomain. Only when the certificate
 * carries no DNS entries does it fall back to parsing the subject distinguished name inline with a
 * DnParser, find the first cn attribute and match that. SSL and certificate-parsing failures end
 * in false, while a malformed subject name throws IllegalStateException.
 */
package app.lens2;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

import app.support.DnMessages;

public final class CertificateHostnameVerifier2 implements HostnameVerifier {
    /**
     * The verifier keeps no instance fields, so this single instance can be reused for every
     * check.
     */
    public static final CertificateHostnameVerifier2 INSTANCE = new CertificateHostnameVerifier2();

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String hostname, SSLSession session) {
        try {
            // Only the first certificate of the peer chain, the peer's own, is checked; an
            // unverified peer makes getPeerCertificates throw an SSLException subtype, which ends
            // in false.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            return verifyHostname(hostname, certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns the string values of subject-alternative-name entries whose Integer tag equals type.
     * Entries that are null, shorter than two items, or carry a null tag or value are skipped.
     * With no such extension, or when parsing fails, an empty immutable list is returned;
     * otherwise a fresh ArrayList.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        Integer entryType;
        List<String> result = new ArrayList<>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAltNames) {
                if (entry != null && entry.size() >= 2 && (entryType = (Integer) entry.get(0)) != null && entryType.intValue() == type) {
                    // The standard API hands DNS (2) and IP (7) entries, the tags used in this
                    // class, back as String.
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * IP entries come first, then DNS entries, in a list sized for both; one IP and two DNS names
     * give three items with the IP at index 0.
     */
    public static List<String> getAllNames(X509Certificate certificate) {
        List<String> subjectAltIpAddresses = getSubjectAltNames(certificate, 7);
        List<String> subjectAltDnsNames = getSubjectAltNames(certificate, 2);
        List<String> names = new ArrayList<>(subjectAltIpAddresses.size() + subjectAltDnsNames.size());
        names.addAll(subjectAltIpAddresses);
        names.addAll(subjectAltDnsNames);
        return names;
    }

    /**
     * Returns true on the first matching name; every other path ends in false, apart from a
     * malformed subject name, which throws IllegalStateException.
     */
    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        // A host that the IP_ADDRESS pattern matches is compared only with tag-7 entries by
        // case-insensitive equality; no wildcard or CN fallback applies to it.
        if (AddressPatterns.IP_ADDRESS.matcher(hostname).matches()) {
            List<String> altNamesIp = getSubjectAltNames(certificate, 7);
            for (int i = 0; i < altNamesIp.size(); i++) {
                if (hostname.equalsIgnoreCase(altNamesIp.get(i))) {
                    return true;
                }
            }
        } else {
            boolean hadDns = false;
            // Locale.US lower-casing gives the same result whatever the device locale;
            // matchesDomain lower-cases only the pattern, so the host must arrive lower-cased.
            String asciiName = hostname.toLowerCase(Locale.US);
            List<String> altNamesDns = getSubjectAltNames(certificate, 2);
            for (int i2 = 0; i2 < altNamesDns.size(); i2++) {
                if (matchesDomain(asciiName, altNamesDns.get(i2))) {
                    return true;
                }
                // Set after a failed match, so any DNS entry at all, matching or not, turns the CN
                // fallback off.
                hadDns = true;
            }
            // The subject CN is consulted only when the certificate lists no DNS alternative
            // names.
            if (!hadDns) {
                X500Principal subject = certificate.getSubjectX500Principal();
                // The parser's position fields are reset by hand, and chars gets a fresh copy of
                // the name, which the loop below overwrites in place while unescaping values.
                DnParser parser = new DnParser(subject, 0);
                parser.cursor = 0;
                parser.keyStart = 0;
                parser.keyEnd = 0;
                parser.spare = 0;
                parser.chars = parser.name.toCharArray();
                // A null first keyword skips the loop and leaves subjectCn null.
                String keyword = parser.readKeyword();
                String subjectCn;
                // The labelled block exits either through break found with the CN value, or by
                // leaving the loop and setting subjectCn to null.
                found: {
                    if (keyword != null) {
                        while (true) {
                            if (parser.cursor == parser.length) {
                                break;
                            }
                            String valueString;
                            // The first character after the keyword selects how the value is read:
                            // quoted, hex after '#', empty, or plain text.
                            char c0 = parser.chars[parser.cursor];
                            if (c0 == '\"') {
                                // quoted value
                                parser.cursor++;
                                // keyStart marks the start of the unescaped value, and keyEnd is
                                // the next write slot in the same array.
                                parser.keyStart = parser.cursor;
                                parser.keyEnd = parser.cursor;
                                while (true) {
                                    if (parser.cursor == parser.length) {
                                        // A missing closing quote throws instead of ending the
                                        // value.
                                        throw new IllegalStateException(DnMessages.of("Unexpected end of DN: ")
                                                .append(parser.name).toString());
                                    }
                                    if (parser.chars[parser.cursor] == '\"') {
                                        do {
                                            parser.cursor++;
                                        } while (parser.cursor < parser.length && parser.chars[parser.cursor] == ' ');
                                        // The value is the compacted text between the quotes;
                                        // spaces after the closing quote have already been
                                        // skipped.
                                        valueString = new String(parser.chars, parser.keyStart, parser.keyEnd - parser.keyStart);
                                        break;
                                    }
                                    if (parser.chars[parser.cursor] == '\\') {
                                        // Escaped characters are decoded by readChar and written
                                        // at keyEnd.
                                        parser.chars[parser.keyEnd] = parser.readChar();
                                    } else {
                                        parser.chars[parser.keyEnd] = parser.chars[parser.cursor];
                                    }
                                    parser.cursor++;
                                    parser.keyEnd++;
                                }
                            } else if (c0 == '#') {
                                // hex-encoded value
                                if (parser.cursor + 4 >= parser.length) {
                                    throw new IllegalStateException(DnMessages.of("Unexpected end of DN: ")
                                            .append(parser.name).toString());
                                }
                                // A hex value needs '#' plus at least four more characters, or the
                                // check just above throws; keyStart stays on the '#'.
                                parser.keyStart = parser.cursor;
                                // Scans until a separator, a space or the end; a space fixes
                                // keyEnd and then skips the whole run of spaces.
                                while (true) {
                                    parser.cursor++;
                                    if (parser.cursor != parser.length) {
                                        char ch = parser.chars[parser.cursor];
                                        if (ch != '+' && ch != ',' && ch != ';') {
                                            if (ch == ' ') {
                                                parser.keyEnd = parser.cursor;
                                                do {
                                                    parser.cursor++;
                                                } while (parser.cursor < parser.length && parser.chars[parser.cursor] == ' ');
                                                break;
                                            }
                                            if (ch >= 'A' && ch <= 'F') {
                                                // Adding 32 to an upper-case letter gives its
                                                // lower-case form, so 'B' becomes 'b' and the hex
                                                // text ends up lower-cased.
                                                parser.chars[parser.cursor] += 32;
                                            }
                                            continue;
                                        }
                                    }
                                    parser.keyEnd = parser.cursor;
                                    break;
                                }
                                int length = parser.keyEnd - parser.keyStart;
                                // The span includes '#', so it must be odd and at least 5 long:
                                // '#' followed by an even count of hex digits, at least two bytes.
                                if (length < 5 || (length & 1) == 0) {
                                    throw new IllegalStateException(DnMessages.of("Unexpected end of DN: ")
                                            .append(parser.name).toString());
                                }
                                // For example, '#0a1b' has length 5, giving 2 bytes read in pairs
                                // from keyStart + 1.
                                int byteCount = length / 2;
                                byte[] encoded = new byte[byteCount];
                                int position = parser.keyStart + 1;
                                for (int i3 = 0; i3 < byteCount; i3++) {
                                    encoded[i3] = (byte) parser.readHexPair(position);
                                    position += 2;
                                }
                                // The value string is the lower-cased hex text, '#' included.
                                valueString = new String(parser.chars, parser.keyStart, length);
                            } else if (c0 != '+' && c0 != ',' && c0 != ';') {
                                // unquoted value with escapes
                                parser.keyStart = parser.cursor;
                                // Plain values are compacted in place: escapes are decoded, and a
                                // run of spaces stays only if more value text follows it.
                                parser.keyEnd = parser.cursor;
                                while (true) {
                                    if (parser.cursor >= parser.length) {
                                        valueString = new String(parser.chars, parser.keyStart, parser.keyEnd - parser.keyStart);
                                        break;
                                    }
                                    char on = parser.chars[parser.cursor];
                                    // ',', ';' and '+' end the value; any other non-space
                                    // character is copied down to keyEnd.
                                    if (on != ' ') {
                                        if (on != ';') {
                                            if (on == '\\') {
                                                parser.chars[parser.keyEnd++] = parser.readChar();
                                                parser.cursor++;
                                                continue;
                                            }
                                            if (on != '+' && on != ',') {
                                                parser.chars[parser.keyEnd++] = parser.chars[parser.cursor];
                                                parser.cursor++;
                                                continue;
                                            }
                                        }
                                        valueString = new String(parser.chars, parser.keyStart, parser.keyEnd - parser.keyStart);
                                        break;
                                    }
                                    // remember where the spaces start; trailing spaces are dropped
                                    parser.spare = parser.keyEnd;
                                    parser.cursor++;
                                    parser.chars[parser.keyEnd++] = ' ';
                                    while (parser.cursor < parser.length && parser.chars[parser.cursor] == ' ') {
                                        parser.chars[parser.keyEnd++] = ' ';
                                        parser.cursor++;
                                    }
                                    // A space run that reaches the end or a separator is cut off
                                    // at spare; for 'ab  ,' the value is ab, while in 'a b' the
                                    // space is kept and reading continues.
                                    if (parser.cursor == parser.length || parser.chars[parser.cursor] == ',' || parser.chars[parser.cursor] == '+' || parser.chars[parser.cursor] == ';') {
                                        valueString = new String(parser.chars, parser.keyStart, parser.spare - parser.keyStart);
                                        break;
                                    }
                                }
                            } else {
                                // A separator right after the keyword gives an empty value.
                                valueString = "";
                            }
                            // The attribute type is compared case-insensitively, and the first cn
                            // found ends the search.
                            if ("cn".equalsIgnoreCase(keyword)) {
                                subjectCn = valueString;
                                break found;
                            }
                            // A value running to the end of the name finishes the search without a
                            // CN.
                            if (parser.cursor >= parser.length) {
                                break;
                            }
                            char separator = parser.chars[parser.cursor];
                            // Only ',', ';' or '+' may follow a value, and a keyword must follow
                            // the separator; otherwise IllegalStateException reaches the caller,
                            // since verify catches only SSLException.
                            if (separator != ',' && separator != ';' && separator != '+') {
                                throw new IllegalStateException(DnMessages.of("Malformed DN: ").append(parser.name).toString());
                            }
                            parser.cursor++;
                            keyword = parser.readKeyword();
                            if (keyword == null) {
                                throw new IllegalStateException(DnMessages.of("Malformed DN: ").append(parser.name).toString());
                            }
                        }
                    }
                    subjectCn = null;
                }
                if (subjectCn != null) {
                    // The CN value goes through the same wildcard rules as DNS names.
                    return matchesDomain(asciiName, subjectCn);
                }
            }
        }
        return false;
    }

    /**
     * Both arguments are treated as absolute names by adding a trailing '.', so 'example.com' and
     * 'example.com.' compare equal; null, empty, dot-led or '..'-ended input never matches.
     */
    public boolean matchesDomain(String hostname, String pattern) {
        int firstSeparator;
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        String hostname2 = hostname.endsWith(".") ? hostname : hostname + ".";
        String pattern2 = pattern.endsWith(".") ? pattern : pattern + ".";
        // Only the pattern is lower-cased here; callers pass an already lower-cased host.
        String pattern3 = pattern2.toLowerCase(Locale.US);
        if (!pattern3.contains("*")) {
            // Without '*', the match is exact equality.
            return hostname2.equals(pattern3);
        }
        // A wildcard pattern is accepted only when it starts with '*.', passes the indexOf check
        // from index 1, is not '*.' alone, and is no longer than the host.
        if (!pattern3.startsWith("*.") || pattern3.indexOf(42, 1) != -1 || hostname2.length() < pattern3.length() || "*.".equals(pattern3)) {
            return false;
        }
        // suffix drops the '*'; for pattern '*.example.com.' it is '.example.com.', 13 characters.
        String suffix = pattern3.substring(1);
        return hostname2.endsWith(suffix) && ((firstSeparator = hostname2.length() - suffix.length()) <= 0 || hostname2.lastIndexOf(46, firstSeparator + (-1)) == -1);
    }
}
