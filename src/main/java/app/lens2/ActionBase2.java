/*
 * Base component that keeps an action's LensId and passes null to its superclass.
 */
package app.lens2;

public abstract class ActionBase2 extends AbstractComponent {
  public final LensId actionId;

  public ActionBase2(LensId actionId, AbstractOptions3 options){
    super(null);
    this.actionId= actionId;
  }
}
