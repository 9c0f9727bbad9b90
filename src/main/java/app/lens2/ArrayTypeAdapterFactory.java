package app.lens2;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        if(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
            return null;
        }
        Type componentType = type instanceof GenericArrayType ? ((GenericArrayType)type).getGenericComponentType() : ((Class)type).getComponentType();
        TypeAdapter componentAdapter = context.getAdapter(new TypeToken<>(componentType));
        return new ArrayTypeAdapter<>(context, componentAdapter, com.belrorix.camerakit.internal.$Gson$Types.getRawType(componentType));
    }
}
