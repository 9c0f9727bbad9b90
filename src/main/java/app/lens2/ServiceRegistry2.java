/*
 * Immutable holder of a service registry's parts: a scheduler, a composite of disposables,
 * per-class queues, a FeaturePath and a relay of class keys.
 */
package app.lens2;

import java.util.Map;

public final class ServiceRegistry2 implements MarkerInterface2 {

   public final FeaturePath factory;
   public final CompositeDisposable disposables;
   public final Scheduler scheduler;
   /**
    * Each class key maps to its own queue of values.
    */
   public final Map<Class<?>, FileLockedQueue<Object>> bindings;
   public final Relay<Class<?>> typeKeys;

   public ServiceRegistry2(Scheduler scheduler, CompositeDisposable disposables, Map<Class<?>, FileLockedQueue<Object>> bindings, FeaturePath factory, Relay<Class<?>> typeKeys) {
      this.scheduler = scheduler;
      this.disposables = disposables;
      this.bindings = bindings;
      this.factory = factory;
      this.typeKeys = typeKeys;
   }
}
