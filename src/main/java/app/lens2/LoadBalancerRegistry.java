/*
 * Registry of LoadBalancerProvider objects keyed by policy name. When the class loads, its static
 * block builds a fixed list of the built-in pick-first and round-robin provider classes. A
 * provider class that cannot be found is logged and left out of the list.
 */
package app.lens2;

import com.google.common.base.Preconditions;
import io.grpc.LoadBalancerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoadBalancerRegistry {

    public static LoadBalancerRegistry instance;

    public static final Logger logger = Logger.getLogger(LoadBalancerRegistry.class.getName());

    /**
     * Unmodifiable list holding zero, one or both built-in provider classes, with pick-first
     * first.
     */
    public static final Iterable<Class<?>> defaultProviders;

    /**
     * Insertion-ordered set of providers; providersByName indexes the same kind of object by
     * policy name.
     */
    public final LinkedHashSet<LoadBalancerProvider> providers = new LinkedHashSet<>();

    public final LinkedHashMap<String, LoadBalancerProvider> providersByName = new LinkedHashMap<>();

    static {
        ArrayList<Class<?>> list = new ArrayList<>();
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the static field initializes the provider class.
            int loaded = PickFirstLoadBalancerProvider.a;
            list.add(PickFirstLoadBalancerProvider.class);
        } catch (ClassNotFoundException e) {
            // A missing pick-first provider is logged at WARNING, while the round-robin case below
            // uses only FINE.
            logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            int loaded = RoundRobinLoadBalancerProvider.DEFAULT_PRIORITY;
            list.add(RoundRobinLoadBalancerProvider.class);
        } catch (ClassNotFoundException e) {
            logger.log(Level.FINE, "Unable to find round-robin LoadBalancer", e);
        }
        defaultProviders = Collections.unmodifiableList(list);
    }

    /**
     * Synchronized on the registry so lookups do not interleave with other synchronized access. A
     * null name fails Guava's checkNotNull, and an unknown name returns null.
     */
    public synchronized LoadBalancerProvider getPolicy(String policyName) {
        LinkedHashMap<String, LoadBalancerProvider> providersByName = this.providersByName;
        Preconditions.checkNotNull(policyName, "policy");
        return providersByName.get(policyName);
    }
}
