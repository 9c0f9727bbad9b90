/*
 * Interface that fixes Pipeline's type parameters to AbstractMediaResource and ProtoBase.
 */
package app.lens2;

public interface ViewStateBinder extends Pipeline<AbstractMediaResource, ProtoBase> {
}
