package app.lens2;

import com.belrorix.camerakit.internal.DnsLookupImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import strings.Concat;

public final class DnsTxtLookup implements Marker9 {

    public static final Logger LOG;
    public final DnsLookupImpl resolver;

    static {
        LOG = Logger.getLogger(DnsTxtLookup.class.getName());
        final Pattern compile = Pattern.compile("");
    }

    public DnsTxtLookup(final DnsLookupImpl resolver) {
        this.resolver = resolver;
    }

    public List<String> queryTxtRecords(final String host) {
        if (DnsTxtLookup.LOG.isLoggable(Level.FINER)) {
            DnsTxtLookup.LOG.log(Level.FINER, "About to query TXT records for {0}", new Object[] { host });
        }
        final List<String> lookup = ((DnsLookupImpl)this.resolver).lookup("TXT", Concat.of("dns:///", host));
        if (DnsTxtLookup.LOG.isLoggable(Level.FINER)) {
            DnsTxtLookup.LOG.log(Level.FINER, "Found {0} TXT records", new Object[] { ((ArrayList) lookup).size() });
        }
        // The lookup result is treated as an ArrayList, and the output keeps one entry per record
        // even when a record unquotes to an empty string.
        final ArrayList list = new ArrayList(((ArrayList) lookup).size());
        for (final String record : (ArrayList<String>) lookup) {
            final StringBuilder sb = new StringBuilder(record.length());
            // 0 outside quotes, 1 inside quotes
            int i = 0;
            for (int j = 0; j < record.length(); ++j) {
                char ch = record.charAt(j);
                if (i == 0) {
                    if (ch == ' ') {
                        continue;
                    }
                    if (ch == '\"') {
                        i = 1;
                        continue;
                    }
                }
                else {
                    if (ch == '\"') {
                        i = 0;
                        continue;
                    }
                    if (ch == '\\') {
                        // Example: the record "a b" "c\"d" becomes a bc"d, since the space between
                        // the quoted runs is dropped and the escaped quote is kept.
                        ch = record.charAt(++j);
                    }
                }
                sb.append(ch);
            }
            list.add(sb.toString());
        }
        return Collections.unmodifiableList((List<? extends String>)list);
    }
}
