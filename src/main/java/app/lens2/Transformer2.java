/*
 * Single-method interface producing an OkHttp response from an interceptor chain.
 */
package app.lens2;

public interface Transformer2 {
    okhttp3.Response transform(okhttp3.Interceptor.Chain request);
}
