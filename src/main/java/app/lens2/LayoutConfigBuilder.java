package app.lens2;

import android.content.Context;
import android.view.ViewGroup;

import inflater.InflaterCallback;
import layout.LayoutKey;
import app.lens2.hp2;
import app.lens2.k42;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder defaults for a lens session's layout. Every flag starts false, and enabledState starts
 * true. Setters return this, so calls can be chained.
 */
public abstract class LayoutConfigBuilder extends ComponentHolder<AbstractLensSession, Supplier2, LayoutConfigBuilder> {

   public LayoutConfiguration layoutConfig;
   public hp2<Boolean> firstFlag;
   public hp2<Boolean> secondFlag;
   public hp2<Boolean> thirdFlag;
   public hp2<Boolean> fourthFlag;
   public hp2<Boolean> fifthFlag;
   public hp2<Boolean> sixthFlag;
   public hp2<Boolean> seventhFlag;
   public hp2<Boolean> eighthFlag;
   public hp2<Boolean> ninthFlag;
   public hp2<Boolean> tenthFlag;
   public hp2<Boolean> eleventhFlag;
   public hp2<Boolean> twelfthFlag;
   public hp2<UnitValue> unitEvents;
   public List<ValueSupplier3<? extends ResultSource>> resultSuppliers;
   public ItemSource<Boolean> enabledState;
   public final Map<LayoutKey, List<SourcePair<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> processorsByKey;
   public final Map<LayoutKey, hp2<ViewGroup>> viewGroupsByKey;
   public ExtensionCallback<Context, InflaterCallback> resourceProvider;

   public LayoutConfigBuilder() {
      this.layoutConfig = LayoutConfiguration.DEFAULT;
      this.firstFlag = hp2.h0(false);
      // Every flag from here on gets its own ScalarSingle instance, so no two flags share a stream
      // object.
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
      // The double cast reuses the shared empty instance for the UnitValue type instead of
      // creating a stream per builder.
      this.unitEvents = (hp2<UnitValue>) (hp2) EmptyObservable3.INSTANCE;
      this.resultSuppliers = new ArrayList<ValueSupplier3<? extends ResultSource>>();
      // Unlike the flags, enabled defaults to true.
      this.enabledState = ItemSource.withValue(true);
      // LinkedHashMap keeps keys in insertion order, so iterating follows the order in which keys
      // were added.
      this.processorsByKey = new LinkedHashMap<LayoutKey, List<SourcePair<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>>();
      this.viewGroupsByKey = new LinkedHashMap<LayoutKey, hp2<ViewGroup>>();
   }

   /**
    * Works only on LayoutHost subclasses. Any other subclass gets a ClassCastException, after
    * this.layoutConfig has already been replaced.
    */
   public final LayoutConfigBuilder setLayoutConfiguration(LayoutConfiguration layoutConfiguration) {
      k42.j(layoutConfiguration, "layoutConfiguration");
      this.layoutConfig = layoutConfiguration;
      // Keep the concrete host's copy in sync
      ((LayoutHost)this).layoutConfiguration = layoutConfiguration;
      return this;
   }
}
