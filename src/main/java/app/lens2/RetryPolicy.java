/*
 * Turns a channel's service config, given as parsed JSON maps, into immutable call settings.
 * create walks the methodConfig list and builds one MethodInfo per entry, with nested Retry and
 * Hedging policies only when retries are enabled. It files each MethodInfo under the default slot,
 * a service name or a full method name. getMethodInfo later resolves a call by trying the full
 * method name, then the service, then the default. Retry throttling, the health-check map and the
 * load-balancing config the caller passes in are stored alongside. A validation failure throws
 * from Guava's Preconditions, so a malformed config yields no RetryPolicy at all.
 */
package app.lens2;

// Missing from the first commit; RetryServiceConfigParser needs it: the channel's parsed service
// config (gRPC's ManagedChannelServiceConfig, package-private in grpc-core): per-method call
// settings with their retry and hedging policies, the retry throttling, and the load-balancing and
// health-check configs.

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.internal.JsonUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is final, and both lookup maps are copied and wrapped unmodifiable, so the routing
 * tables cannot change after construction.
 */
public final class RetryPolicy {
    /** Settings for every method that no service or method entry names; may be null. */
    public final MethodInfo defaultMethodConfig;
    /** By full method name ("service/method"). */
    public final Map<String, MethodInfo> serviceMethodMap;
    /** By service name, for the methods of a service that have no entry of their own. */
    public final Map<String, MethodInfo> serviceMap;
    /** Null unless retries are enabled and the config has retryThrottling. */
    public final Throttle retryThrottling;
    /** What the config selector chose (a {@link ProviderConfig}), or null. */
    public final Object loadBalancingConfig;
    /**
     * Whatever io.grpc.internal.ServiceConfigUtil.getHealthCheckedService returned for the config;
     * null when create was given no service config.
     */
    public final Map<String, ?> healthCheckingConfig;

    public RetryPolicy(MethodInfo defaultMethodConfig, Map<String, MethodInfo> serviceMethodMap,
            Map<String, MethodInfo> serviceMap, Throttle retryThrottling, Object loadBalancingConfig,
            Map<String, ?> healthCheckingConfig) {
        this.defaultMethodConfig = defaultMethodConfig;
        // Copied before wrapping, so later changes to the caller's map do not reach this object; a
        // null map throws NullPointerException here.
        this.serviceMethodMap = Collections.unmodifiableMap(new HashMap<>(serviceMethodMap));
        this.serviceMap = Collections.unmodifiableMap(new HashMap<>(serviceMap));
        this.retryThrottling = retryThrottling;
        this.loadBalancingConfig = loadBalancingConfig;
        this.healthCheckingConfig = healthCheckingConfig;
    }

    /**
     * Parses the methodConfig list. A name entry without service is the default (at most one, and
     * it may not name a method); one without method covers the whole service; each service and
     * full method name may appear once. Retry and hedging policies are only read when
     * retryEnabled, their maxAttempts capped at maxAttempts and hedgingMaxAttempts. Malformed
     * entries throw.
     */
    public static RetryPolicy create(Map<String, ?> serviceConfig, boolean retryEnabled,
            int maxAttempts, int hedgingMaxAttempts, Object loadBalancingConfig) {
        Map<String, MethodInfo> serviceMethodMap = new HashMap<>();
        Map<String, MethodInfo> serviceMap = new HashMap<>();
        // With no service config every lookup ends at a null default, so getMethodInfo returns
        // null for each method, while the load-balancing config is still kept.
        if (serviceConfig == null) {
            return new RetryPolicy(null, serviceMethodMap, serviceMap, null, loadBalancingConfig, null);
        }
        Throttle retryThrottling = null;
        // With retries off, retryThrottling is neither read nor validated and stays null.
        if (retryEnabled) {
            Map<String, ?> throttling = JsonUtil.getObject(serviceConfig, "retryThrottling");
            if (throttling != null) {
                retryThrottling = new Throttle(throttling);
            }
        }
        Map<String, ?> healthCheckingConfig = io.grpc.internal.ServiceConfigUtil.getHealthCheckedService(serviceConfig);
        MethodInfo defaultMethodConfig = null;
        List<Map<String, ?>> methodConfigs = JsonUtil.getListOfObjects(serviceConfig, "methodConfig");
        if (methodConfigs != null) {
            for (Map<String, ?> methodConfig : methodConfigs) {
                // Built before the name list is read, so an entry without names is still validated
                // and can still throw before it is skipped; one MethodInfo instance is shared by
                // all names of the entry.
                MethodInfo info = new MethodInfo(methodConfig, retryEnabled, maxAttempts, hedgingMaxAttempts);
                List<Map<String, ?>> names = JsonUtil.getListOfObjects(methodConfig, "name");
                if (names == null) {
                    continue;
                }
                for (Map<String, ?> name : names) {
                    String service = JsonUtil.getString(name, "service");
                    String method = JsonUtil.getString(name, "method");
                    // Strings.isNullOrEmpty makes an empty string count the same as an absent one,
                    // for service and method alike.
                    if (Strings.isNullOrEmpty(service)) {
                        Preconditions.checkArgument(Strings.isNullOrEmpty(method), "missing service name for method %s", method);
                        // A second default entry throws IllegalArgumentException even when it
                        // holds the same settings as the first.
                        Preconditions.checkArgument(defaultMethodConfig == null, "Duplicate default method config in service config %s", serviceConfig);
                        defaultMethodConfig = info;
                    } else if (Strings.isNullOrEmpty(method)) {
                        Preconditions.checkArgument(!serviceMap.containsKey(service), "Duplicate service %s", service);
                        serviceMap.put(service, info);
                    } else {
                        // Service "pkg.Echo" with method "Say" gives the key "pkg.Echo/Say", the
                        // same form getMethodInfo looks up through getFullMethodName.
                        String fullMethodName = MethodDescriptor.generateFullMethodName(service, method);
                        // The duplicate check runs before the put, across entries and within one
                        // entry's name list alike, so the first mapping is never overwritten.
                        Preconditions.checkArgument(!serviceMethodMap.containsKey(fullMethodName), "Duplicate method name %s", fullMethodName);
                        serviceMethodMap.put(fullMethodName, info);
                    }
                }
            }
        }
        return new RetryPolicy(defaultMethodConfig, serviceMethodMap, serviceMap, retryThrottling, loadBalancingConfig, healthCheckingConfig);
    }

    /** The method's own entry, else its service's, else the default (null if none). */
    public MethodInfo getMethodInfo(MethodDescriptor<?, ?> method) {
        // For a call to pkg.Echo/Say where only a "pkg.Echo" service entry exists, this lookup
        // misses and the service map hits; a call to other.Svc/Run with neither entry gets the
        // default.
        MethodInfo info = this.serviceMethodMap.get(method.getFullMethodName());
        if (info == null) {
            info = this.serviceMap.get(method.getServiceName());
        }
        // Still null when the config had no default entry and neither map matched.
        return info == null ? this.defaultMethodConfig : info;
    }

    /** One methodConfig entry. Absent values are null. */
    public static final class MethodInfo {
        public final Long timeoutNanos;
        public final Boolean waitForReady;
        public final Integer maxInboundMessageSize;
        public final Integer maxOutboundMessageSize;
        public final Retry retryPolicy;
        public final Hedging hedgingPolicy;

        public MethodInfo(Map<String, ?> methodConfig, boolean retryEnabled, int maxAttemptsLimit, int hedgingMaxAttemptsLimit) {
            // Durations are stored in nanoseconds, so a "1.5s" timeout becomes 1,500,000,000; an
            // absent key leaves the field null.
            this.timeoutNanos = JsonUtil.getStringAsDuration(methodConfig, "timeout");
            this.waitForReady = JsonUtil.getBoolean(methodConfig, "waitForReady");
            this.maxInboundMessageSize = JsonUtil.getNumberAsInteger(methodConfig, "maxResponseMessageBytes");
            if (this.maxInboundMessageSize != null) {
                // Zero passes; only a negative size throws.
                Preconditions.checkArgument(this.maxInboundMessageSize >= 0, "maxInboundMessageSize %s exceeds bounds", this.maxInboundMessageSize);
            }
            this.maxOutboundMessageSize = JsonUtil.getNumberAsInteger(methodConfig, "maxRequestMessageBytes");
            if (this.maxOutboundMessageSize != null) {
                Preconditions.checkArgument(this.maxOutboundMessageSize >= 0, "maxOutboundMessageSize %s exceeds bounds", this.maxOutboundMessageSize);
            }
            // With retries disabled both policies stay null, and their JSON is not even validated.
            Map<String, ?> retry = retryEnabled ? JsonUtil.getObject(methodConfig, "retryPolicy") : null;
            this.retryPolicy = retry == null ? null : new Retry(retry, maxAttemptsLimit);
            Map<String, ?> hedging = retryEnabled ? JsonUtil.getObject(methodConfig, "hedgingPolicy") : null;
            this.hedgingPolicy = hedging == null ? null : new Hedging(hedging, hedgingMaxAttemptsLimit);
        }
    }

    /** A retryPolicy: at least 2 attempts, positive backoffs and multiplier. */
    public static final class Retry {
        public final int maxAttempts;
        public final long initialBackoffNanos;
        public final long maxBackoffNanos;
        public final double backoffMultiplier;
        public final Long perAttemptRecvTimeoutNanos;
        public final Set<Status.Code> retryableStatusCodes;

        public Retry(Map<String, ?> policy, int maxAttemptsLimit) {
            Integer attempts = Preconditions.checkNotNull(JsonUtil.getNumberAsInteger(policy, "maxAttempts"), "maxAttempts cannot be empty");
            // The lower bound is checked on the configured value and the cap is applied
            // afterwards, so maxAttempts 5 with a limit of 3 stores 3.
            Preconditions.checkArgument(attempts >= 2, "maxAttempts must be greater than 1: %s", attempts);
            this.maxAttempts = Math.min(attempts, maxAttemptsLimit);
            // An absent initialBackoff throws NullPointerException from checkNotNull; a present
            // one must be strictly positive.
            this.initialBackoffNanos = Preconditions.checkNotNull(JsonUtil.getStringAsDuration(policy, "initialBackoff"), "initialBackoff cannot be empty");
            Preconditions.checkArgument(this.initialBackoffNanos > 0, "initialBackoffNanos must be greater than 0: %s", this.initialBackoffNanos);
            this.maxBackoffNanos = Preconditions.checkNotNull(JsonUtil.getStringAsDuration(policy, "maxBackoff"), "maxBackoff cannot be empty");
            Preconditions.checkArgument(this.maxBackoffNanos > 0, "maxBackoff must be greater than 0: %s", this.maxBackoffNanos);
            this.backoffMultiplier = Preconditions.checkNotNull(JsonUtil.getNumberAsDouble(policy, "backoffMultiplier"), "backoffMultiplier cannot be empty");
            Preconditions.checkArgument(this.backoffMultiplier > 0, "backoffMultiplier must be greater than 0: %s", this.backoffMultiplier);
            // Optional: null means absent, and zero is accepted.
            this.perAttemptRecvTimeoutNanos = JsonUtil.getStringAsDuration(policy, "perAttemptRecvTimeout");
            Preconditions.checkArgument(this.perAttemptRecvTimeoutNanos == null || this.perAttemptRecvTimeoutNanos >= 0, "perAttemptRecvTimeout cannot be negative: %s", this.perAttemptRecvTimeoutNanos);
            Set<Status.Code> codes = ServiceConfigUtil.parseStatusCodes(policy, "retryableStatusCodes");
            // An absent list becomes an empty set, so the checks below and later readers never
            // meet null.
            this.retryableStatusCodes = codes == null ? Collections.<Status.Code>emptySet() : codes;
            // A policy with no perAttemptRecvTimeout and no retryableStatusCodes throws; adding
            // perAttemptRecvTimeout "1s" lets an empty code list pass.
            Preconditions.checkArgument(this.perAttemptRecvTimeoutNanos != null || !this.retryableStatusCodes.isEmpty(), "retryableStatusCodes cannot be empty without perAttemptRecvTimeout");
            Preconditions.checkArgument(!this.retryableStatusCodes.contains(Status.Code.OK), "retryableStatusCodes must not contain OK");
        }
    }

    /** A hedgingPolicy: at least 2 attempts and a delay that is not negative. */
    public static final class Hedging {
        public final int maxAttempts;
        public final long hedgingDelayNanos;
        public final Set<Status.Code> nonFatalStatusCodes;

        public Hedging(Map<String, ?> policy, int maxAttemptsLimit) {
            Integer attempts = Preconditions.checkNotNull(JsonUtil.getNumberAsInteger(policy, "maxAttempts"), "maxAttempts cannot be empty");
            Preconditions.checkArgument(attempts >= 2, "maxAttempts must be greater than 1: %s", attempts);
            // Capped the same way as Retry: configured 4 with a limit of 2 stores 2.
            this.maxAttempts = Math.min(attempts, maxAttemptsLimit);
            this.hedgingDelayNanos = Preconditions.checkNotNull(JsonUtil.getStringAsDuration(policy, "hedgingDelay"), "hedgingDelay cannot be empty");
            // Unlike the retry backoffs, a zero hedgingDelay is accepted.
            Preconditions.checkArgument(this.hedgingDelayNanos >= 0, "hedgingDelay must not be negative: %s", this.hedgingDelayNanos);
            Set<Status.Code> codes = ServiceConfigUtil.parseStatusCodes(policy, "nonFatalStatusCodes");
            this.nonFatalStatusCodes = codes == null ? Collections.<Status.Code>emptySet() : codes;
            Preconditions.checkArgument(!this.nonFatalStatusCodes.contains(Status.Code.OK), "nonFatalStatusCodes must not contain OK");
        }
    }

    /** retryThrottling: a token bucket of maxTokens, refilled by tokenRatio per success. */
    public static final class Throttle {
        public final float maxTokens;
        public final float tokenRatio;

        public Throttle(Map<String, ?> throttling) {
            // Both values must be present and strictly greater than zero; they are read as floats,
            // so a fractional tokenRatio such as 0.1 is kept.
            Float max = Preconditions.checkNotNull(JsonUtil.getNumberAsFloat(throttling, "maxTokens"), "maxTokens cannot be empty");
            Preconditions.checkArgument(max > 0, "maxToken should be greater than zero");
            Float ratio = Preconditions.checkNotNull(JsonUtil.getNumberAsFloat(throttling, "tokenRatio"), "tokenRatio cannot be empty");
            Preconditions.checkArgument(ratio > 0, "tokenRatio should be greater than zero");
            this.maxTokens = max;
            this.tokenRatio = ratio;
        }
    }
}
