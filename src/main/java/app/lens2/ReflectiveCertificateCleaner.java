/*
 * Certificate chain cleaner that delegates to a method obtained by reflection, invoking it on
 * target. The call passes the chain as an X509Certificate array, the fixed string "RSA" and the
 * hostname. The returned list is used as the cleaned chain. Any exception thrown by the invoked
 * method becomes an SSLPeerUnverifiedException, and an access failure becomes an AssertionError.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import lombok.SneakyThrows;

public final class ReflectiveCertificateCleaner extends CertificateChainCleaner {

    public final Object target;

    public final Method method;

    public ReflectiveCertificateCleaner(Object target, Method method) {
        super(1);
        this.target = target;
        this.method = method;
    }

    @Override
    @SneakyThrows
    public List<Certificate> filterCertificates(List<Certificate> chain, String hostname) {
        try {
            // Throws ArrayStoreException if any certificate in the chain is not an
            // X509Certificate.
            X509Certificate[] x509Certificates = chain.toArray(new X509Certificate[chain.size()]);
            return (List<Certificate>) method.invoke(target, x509Certificates, "RSA", hostname);
        } catch (InvocationTargetException e) {
            // The original failure is kept as the cause, and @SneakyThrows lets this checked
            // exception escape without a throws clause.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            throw exception;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances count as equal whatever their target or method, and the constant
        // hashCode below stays consistent with that.
        return other instanceof ReflectiveCertificateCleaner;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
