/*
 * Pipeline from BaseStyle to Object that adds nothing of its own.
 */
package app.lens2;

public interface ObjectMapper extends Pipeline<BaseStyle, Object> {
}
