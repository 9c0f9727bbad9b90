/*
 * Abstract ComponentHolder that passes itself as its third type argument and adds no members.
 */
package app.lens2;

public abstract class ResponseBase
        extends ComponentHolder<
                        AbstractLensViewModelComponent,
                        EmptyMarker2,
                        ResponseBase> {

}
