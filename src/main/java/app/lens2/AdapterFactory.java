/*
 * Contract for building a Gson TypeAdapter for the type a TypeToken describes.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface AdapterFactory {
    <T> TypeAdapter<T> createAdapter(Gson configContext, TypeToken<T> typeToken);
}
