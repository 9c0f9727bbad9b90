/*
 * Holds mutable builder state for a lens session's layout. This state includes a layout
 * configuration, twelve boolean flag streams, a unit event stream and result suppliers. It also
 * holds an enabled stream, per-key maps of processor pairs and view group streams, and an inflater
 * provider. The constructor gives every stream and collection a default, and the layout setter
 * returns the builder so calls can chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import layout.LayoutKey;
import app.lens2.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LayoutConfigBuilder extends ComponentHolder<AbstractLensSession, Supplier2, LayoutConfigBuilder> {

   public LayoutConfiguration layoutConfig;
   public Observable<Boolean> firstFlag;
   public Observable<Boolean> secondFlag;
   public Observable<Boolean> thirdFlag;
   public Observable<Boolean> fourthFlag;
   public Observable<Boolean> fifthFlag;
   public Observable<Boolean> sixthFlag;
   public Observable<Boolean> seventhFlag;
   public Observable<Boolean> eighthFlag;
   public Observable<Boolean> ninthFlag;
   public Observable<Boolean> tenthFlag;
   public Observable<Boolean> eleventhFlag;
   public Observable<Boolean> twelfthFlag;
   public Observable<UnitValue> unitEvents;
   public List<ValueSupplier3<? extends ResultSource>> resultSuppliers;
   public Observable<Boolean> enabledState;
   public final Map<LayoutKey, List<SourcePair<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> processorsByKey;
   public final Map<LayoutKey, Observable<ViewGroup>> viewGroupsByKey;
   public ExtensionCallback<Context, AsyncLayoutInflater> resourceProvider;

   public LayoutConfigBuilder() {
      this.layoutConfig = LayoutConfiguration.DEFAULT;
      // The first flag is built through Observable.just, while the other eleven use ScalarSingle
      // directly. All twelve start as false.
      this.firstFlag = Observable.just(false);
      this.secondFlag = new ScalarSingle<Boolean>(false);
      this.thirdFlag = new ScalarSingle<Boolean>(false);
      this.fourthFlag = new ScalarSingle<Boolean>(false);
      this.fifthFlag = new ScalarSingle<Boolean>(false);
      this.sixthFlag = new ScalarSingle<Boolean>(false);
      this.seventhFlag = new ScalarSingle<Boolean>(false);
      this.eighthFlag = new ScalarSingle<Boolean>(false);
      this.ninthFlag = new ScalarSingle<Boolean>(false);
      this.tenthFlag = new ScalarSingle<Boolean>(false);
      this.eleventhFlag = new ScalarSingle<Boolean>(false);
      this.twelfthFlag = new ScalarSingle<Boolean>(false);
      // The shared empty instance is cast through the raw type to fit the UnitValue element type.
      this.unitEvents = (Observable<UnitValue>) (Observable) EmptyObservable3.INSTANCE;
      this.resultSuppliers = new ArrayList<ValueSupplier3<? extends ResultSource>>();
      // Unlike the flags, the enabled stream defaults to true.
      this.enabledState = Observable.withValue(true);
      // LinkedHashMap keeps insertion order, so iterating either map visits keys in the order they
      // were added.
      this.processorsByKey = new LinkedHashMap<LayoutKey, List<SourcePair<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>>();
      this.viewGroupsByKey = new LinkedHashMap<LayoutKey, Observable<ViewGroup>>();
   }

   /**
    * Rejects null, then stores the configuration both here and on the host. If a subclass is not a
    * LayoutHost, the cast throws ClassCastException after layoutConfig has already been updated.
    */
   public final LayoutConfigBuilder setLayoutConfiguration(LayoutConfiguration layoutConfiguration) {
      Intrinsics.checkNotNullParameter(layoutConfiguration, "layoutConfiguration");
      this.layoutConfig = layoutConfiguration;
      // Keep the concrete host's copy in sync
      ((LayoutHost)this).layoutConfiguration = layoutConfiguration;
      return this;
   }
}
