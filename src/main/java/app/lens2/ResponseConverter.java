/*
 * Pipeline with the type arguments AbstractNoOpCallback and BaseHolder; it declares nothing else.
 */
package app.lens2;

public interface ResponseConverter extends Pipeline<AbstractNoOpCallback, BaseHolder> {

}
