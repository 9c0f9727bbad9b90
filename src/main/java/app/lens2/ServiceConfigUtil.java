package app.lens2;

import io.grpc.LoadBalancerProvider;
import io.grpc.LoadBalancerRegistry;
import io.grpc.MethodDescriptor;
import io.grpc.NameResolver.ConfigOrError;
import io.grpc.Status;

import app.support.DnMessages;

import com.google.common.base.Verify;
import com.google.common.base.VerifyException;
import io.grpc.internal.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Parses gRPC service-config JSON into load-balancing policies and status-code sets, and picks the
 * first policy that the registry can provide. It also lazily builds the unary MethodDescriptors
 * for the Lenses service's GetGroup and GetGroupLens. Subclasses implement the abstract start,
 * sendMessage, halfClose, request and cancel operations.
 */
public abstract class ServiceConfigUtil {
  public ServiceConfigUtil(int ignored) {}

  public static List<ServiceConfigPolicy> parseLoadBalancingConfigs(List<Map<String, ?>> rawConfigs)
  {
    List<ServiceConfigPolicy> policies = null;
    // A null list yields null, while an empty list yields an empty unmodifiable list.
    if (rawConfigs == null) {
      return null;
    }
    ArrayList configs = new ArrayList();
    Iterator iterator = rawConfigs.iterator();
    while (iterator.hasNext())
    {
      Map config = (Map)iterator.next();
      // Each object must hold exactly one key, the policy name. For example, {"round_robin": {}}
      // gives policy "round_robin" with value {}, while two keys throw.
      if (config.size() != 1) {
        throw new RuntimeException(DnMessages.newBuilder("There are ").append(config.size()).append(" fields in a LoadBalancingConfig object. Exactly one is expected. Config=").append(config).toString());
      }
      String policyName = (String)((Map.Entry)config.entrySet().iterator().next()).getKey();
      configs.add(new ServiceConfigPolicy(policyName, JsonUtil.getObject(config, policyName)));
    }
    // Input order is preserved because selectLoadBalancer treats earlier policies as preferred.
    policies = Collections.unmodifiableList(configs);
    return policies;
  }
  
  public static Set<Status.Code> parseStatusCodes(Map<String, ?> config, String key)
  {
    List rawCodes = (List)JsonUtil.getList(config, key);
    // A missing key gives null, which differs from an empty set for an empty list.
    if (rawCodes == null) {
      return null;
    }
    EnumSet codes = EnumSet.noneOf(Status.Code.class);
    Iterator iterator = rawCodes.iterator();
    while (iterator.hasNext())
    {
      Object rawCode = iterator.next();
      Status.Code code;
      // JSON numbers arrive as Double. For example, 14.0 becomes 14 and maps to UNAVAILABLE, while
      // 2.5 fails the integral check.
      if ((rawCode instanceof Double))
      {
        int value = ((Double)rawCode).intValue();
        Verify.verify(value == ((Double)rawCode).doubleValue(), "Status code %s is not integral", rawCode);
        code = Status.fromCodeValue(value).getCode();
        boolean valid;
        // fromCodeValue maps unknown values to UNKNOWN. For example, 99 yields code value 2, which
        // differs from 99, so it is rejected.
        if (code.value() == ((Double)rawCode).intValue()) {
          valid = true;
        } else {
          valid = false;
        }
        Verify.verify(valid, "Status code %s is not valid", rawCode);
      }
      else
      {
        // Any other type, such as a Boolean, throws VerifyException.
        if (!(rawCode instanceof String)) {
          throw new VerifyException("Can not convert status code " + rawCode + " to Status.Code, because its type is " + String.valueOf(rawCode.getClass()));
        }
        try
        {
          // Names must match the enum constant exactly. For example, "unavailable" fails and is
          // rethrown as VerifyException.
          code = Status.Code.valueOf((String)rawCode);
        }
        catch (IllegalArgumentException e)
        {
          throw new VerifyException("Status code " + rawCode + " is not valid", e);
        }
      }
      // The EnumSet drops duplicates, so [14, "UNAVAILABLE"] yields one element.
      codes.add(code);
    }
    return Collections.unmodifiableSet(codes);
  }
  
  public abstract void start(ClientCallListener clientCallListener, Metadata metadata);
  
  public abstract void sendMessage(Object obj);
  
  public abstract void halfClose();
  
  public abstract void request(int level);
  
  public abstract void cancel(String message, Throwable tr);
  
  public static volatile MethodDescriptor<IdMessage, LensGroup> groupMethod;
  
  public static volatile MethodDescriptor<LensGroupMessage, LensMessage3> groupLensMethod;
  
  public static MethodDescriptor<IdMessage, LensGroup> getGroupMethod() {
    // Copying the volatile field into a local means the fast path reads it only once.
    MethodDescriptor method = groupMethod;
    if (method == null) {
        synchronized (ServiceConfigUtil.class) {
            method = groupMethod;
            // Re-checking inside the lock stops two threads that both saw null from building the
            // descriptor twice.
            if (method == null) {
                MethodDescriptorBuilder builder = new MethodDescriptorBuilder<>();

                builder.methodType = MethodDescriptor.MethodType.UNARY;
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Lenses", "GetGroup");
                builder.responseMarshalled = true;
                builder.requestMarshalled = true;
                // The method is marked idempotent, and both request and response are flagged as
                // marshalled.
                builder.idempotent = true;
                IdMessage request = IdMessage.getDefaultValue();
                ExtensionRegistryHolder registry = ConfigHolder3.config;
                // Marshallers are built from the default instances of the request and response
                // message types.
                builder.requestMarshaller = new MessageParserHolder<>(request);
                LensGroup response = LensGroup.getDefaultInstance();
                builder.responseMarshaller = new MessageParserHolder<>(response);
                method = builder.build();
                // The field is published only after build completes, so other threads never see a
                // partial descriptor.
                groupMethod = method;
            }
        }
    }
    return method;
  }
  
  public static MethodDescriptor<LensGroupMessage, LensMessage3> getGroupLensMethod() {
    MethodDescriptor method = groupLensMethod;
    if (method == null) {
        synchronized (ServiceConfigUtil.class) {
            method = groupLensMethod;
            // Same double-checked pattern as getGroupMethod, sharing the class lock.
            if (method == null) {
                MethodDescriptorBuilder builder = new MethodDescriptorBuilder<>();

                builder.methodType = MethodDescriptor.MethodType.UNARY;
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Lenses", "GetGroupLens");
                builder.responseMarshalled = true;
                builder.requestMarshalled = true;
                builder.idempotent = true;
                LensGroupMessage request = LensGroupMessage.getDefaultInstance();
                ExtensionRegistryHolder registry = ConfigHolder3.config;
                builder.requestMarshaller = new MessageParserHolder<>(request);
                LensMessage3 response = LensMessage3.getDefaultInstance();
                builder.responseMarshaller = new MessageParserHolder<>(response);
                method = builder.build();
                groupLensMethod = method;
            }
        }
    }
    return method;
  }

  public static ConfigOrError selectLoadBalancer(List<ServiceConfigPolicy> serviceConfigPolicyList, LoadBalancerRegistry loadBalancerRegistry) {
    ArrayList<String> unavailablePolicies = new ArrayList<String>();

    // Policies are tried in list order, and the first with a registered provider decides the
    // outcome. Later policies are not tried even when its config fails to parse.
    for (ServiceConfigPolicy policy : serviceConfigPolicyList) {
      String policyName = policy.policyName;
      LoadBalancerProvider provider = loadBalancerRegistry.getProvider(policyName);

      if (provider == null) {
        unavailablePolicies.add(policyName);
      } else {
        if (!unavailablePolicies.isEmpty()) {
          // Skipped policy names are logged at FINEST, and only when a later policy is found.
          Logger.getLogger(ServiceConfigUtil.class.getName()).log(Level.FINEST, "{0} specified by Service Config are not available", unavailablePolicies);
        }

        ConfigOrError parsedConfig = provider.parseLoadBalancingPolicyConfig(policy.rawConfigValue);

        if (parsedConfig.getError() != null) {
          // A parse error from the chosen provider is returned as is.
          return parsedConfig;
        }

        // The result carries the provider with both the raw and the parsed config.
        ProviderConfig providerConfig = new ProviderConfig(provider, policy.rawConfigValue, parsedConfig.getConfig());
        return ConfigOrError.fromConfig(providerConfig);
      }
    }

    // Reached when no provider exists. An empty policy list gives the description "None of []
    // specified by Service Config are available."
    Status status = Status.UNKNOWN.withDescription(new StringBuilder().append("None of ").append(unavailablePolicies).append(" specified by Service Config are available.").toString());

    return ConfigOrError.fromError(status);
  }
}
