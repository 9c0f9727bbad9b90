/*
 * Turns a CloneableCall<R> into a T and reports its response Type.
 */
package app.lens2;

import java.lang.reflect.Type;

public interface CallAdapter<R, T>
{
    Type getResponseType();
    
    T adapt(final CloneableCall<R> p0);
}
