/*
 * Abstract ComponentHolder typed on ImagePickerComponent and ComponentSpec, with itself as the
 * third type argument.
 */
package app.lens2;

public abstract class SessionRequestBase extends ComponentHolder<ImagePickerComponent, ComponentSpec, SessionRequestBase> {
}
