/*
 * Pipeline from BaseMessageWrapper to AbstractHolder10 that adds no members of its own.
 */
package app.lens2;

public interface ShoppingCallback extends Pipeline<BaseMessageWrapper, AbstractHolder10> {
}
