package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * New instances of the lite messages, made by the messages themselves.
 */
public final class LiteSchema implements InstanceSchema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessageLite) defaultInstance).dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }
}
