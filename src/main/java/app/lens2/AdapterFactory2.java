/*
 * Abstract factory with one method that builds a CallAdapter from a method's return type, its
 * annotations and a RestClient.
 */
package app.lens2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory2 {

  public abstract CallAdapter<?, ?> createAdapter(
      Type returnType, Annotation[] annotations, RestClient client);

}
