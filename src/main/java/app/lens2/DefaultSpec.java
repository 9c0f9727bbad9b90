/*
 * Singleton GrpcMethodHolder built with base argument 1 and shared through INSTANCE.
 */
package app.lens2;

public final class DefaultSpec extends GrpcMethodHolder {

    public static final DefaultSpec INSTANCE = new DefaultSpec();

    public DefaultSpec() {
        super(1);
    }


}
