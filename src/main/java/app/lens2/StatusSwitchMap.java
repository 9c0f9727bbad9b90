/*
 * Maps each gRPC method type's ordinal to a small case number that a switch can branch on.
 */
package app.lens2;

/**
 * Switch lookup table over gRPC's method types: unary 1, bidi 2, client 3, server streaming 4, unknown 5.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$b5_2;

    static {
        // The array is sized by the enum's constant count, so every ordinal is a valid index; a
        // constant that is never assigned reads 0.
        $SwitchMap$com$snap$camerakit$internal$b5_2 = new int[io.grpc.MethodDescriptor.MethodType.values().length];
        $SwitchMap$com$snap$camerakit$internal$b5_2[io.grpc.MethodDescriptor.MethodType.UNARY.ordinal()] = 1;
        $SwitchMap$com$snap$camerakit$internal$b5_2[io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING.ordinal()] = 2;
        $SwitchMap$com$snap$camerakit$internal$b5_2[io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING.ordinal()] = 3;
        $SwitchMap$com$snap$camerakit$internal$b5_2[io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING.ordinal()] = 4;
        $SwitchMap$com$snap$camerakit$internal$b5_2[io.grpc.MethodDescriptor.MethodType.UNKNOWN.ordinal()] = 5;
    }
}
