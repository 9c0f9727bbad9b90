/*
 * Holds an app module and three observables in public fields; get() checks that all four were set,
 * each check naming the expected type, and only then builds an ExpandedCtaComponent from them.
 */
package app.lens2;

public final class ComponentBuilder8 extends AbstractRequestSpec { 
  public Tagged9 appModule;
  
  public Observable<ResultConsumer> cameraProvider;
  
  public Observable<Boolean> flagProvider;
  
  public Observable<ViewInsets> settingsProvider;
  
  @Override
  public ViewModelHolder3 get() {
    FlowUtilsKt.requireNonNullWithName(this.appModule, Tagged9.class);
    FlowUtilsKt.requireNonNullWithName(this.cameraProvider, Observable.class);
    FlowUtilsKt.requireNonNullWithName(this.flagProvider, Observable.class);
    FlowUtilsKt.requireNonNullWithName(this.settingsProvider, Observable.class);
    return new ExpandedCtaComponent(appModule, cameraProvider, flagProvider, settingsProvider);
  }
}
