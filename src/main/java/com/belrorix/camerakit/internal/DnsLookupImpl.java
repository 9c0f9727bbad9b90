package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/** Fetches the DNS records of one type for a name through JNDI's DNS provider. */
public final class DnsLookupImpl {

    /**
     * Returns every record of recordType (e.g. "TXT") found for name (e.g. "dns:///host"), each as
     * its string value. A lookup failure is thrown as the NamingException, undeclared.
     */
    public ArrayList<String> lookup(String recordType, String name) {
        ArrayList<String> records = new ArrayList<>();
        Hashtable<String, String> env = new Hashtable<>();
        env.put("com.sun.jndi.ldap.connect.timeout", "5000");
        env.put("com.sun.jndi.ldap.read.timeout", "5000");
        try {
            DirContext context = new InitialDirContext(env);
            try {
                Attributes attributes = context.getAttributes(name, new String[] {recordType});
                NamingEnumeration<? extends Attribute> groups = attributes.getAll();
                try {
                    while (groups.hasMore()) {
                        NamingEnumeration<?> values = groups.next().getAll();
                        try {
                            while (values.hasMore()) {
                                records.add(String.valueOf(values.next()));
                            }
                        } finally {
                            values.close();
                        }
                    }
                } finally {
                    groups.close();
                }
            } finally {
                context.close();
            }
        } catch (NamingException e) {
            throw DnsLookupImpl.<RuntimeException>rethrow(e);
        }
        return records;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
