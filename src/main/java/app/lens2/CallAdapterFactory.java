/*
 * Singleton factory that makes adapters only for CloneableCall return types, taking the upper
 * bound of the first type argument as the response type.
 */
package app.lens2;

import com.belrorix.camerakit.internal.TypeUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends AdapterFactory2
{
    public static final AdapterFactory2 INSTANCE;
    
    static {
        INSTANCE = new CallAdapterFactory();
    }
    
    @Override
    public CallAdapter<?, ?> createAdapter(final Type type, final Annotation[] array, final RestClient retrofitConfig) {
        // Returning null declines every return type whose raw class is not CloneableCall.
        if (TypeUtils.getRawType(type) != CloneableCall.class) {
            return null;
        }
        // A raw CloneableCall has no type argument to read, so it is rejected below with
        // IllegalArgumentException.
        if (type instanceof ParameterizedType) {
            return new EnumSetTypeToken(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), 1);
        }
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
