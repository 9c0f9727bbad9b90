/*
 * Pipeline fixed to the type arguments BaseRequest and ViewModelBase, adding nothing.
 */
package app.lens2;

public interface PairMapper extends Pipeline<BaseRequest, ViewModelBase>
{
}
