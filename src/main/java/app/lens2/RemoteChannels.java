package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import channels.BuilderBase;

import com.belrorix.camerakit.internal.DirectExecutor;
import com.belrorix.camerakit.internal.TransportSecurity;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public abstract class RemoteChannels {

   public static final MetadataKey<String> attHeaderKey = MetadataKey.of("x-snapchat-att", Metadata.asciiMarshaller);

   public static final MetadataKey<String> clientIdHeaderKey = MetadataKey.of("X-Snap-SDK-OAuth-Client-Id", Metadata.asciiMarshaller);

   public static final MetadataKey<String> timezoneHeaderKey = MetadataKey.of("X-Snap-Client-Timezone", Metadata.asciiMarshaller);

   public static final MetadataKey<String> emptyHeaderKey = MetadataKey.of("", Metadata.asciiMarshaller);

   public static final MetadataKey<String> languageHeaderKey = MetadataKey.of("Accept-Language", Metadata.asciiMarshaller);

   public static final MetadataKey<String> cacheControlHeaderKey = MetadataKey.of("Cache-Control", Metadata.asciiMarshaller);

   public static final MetadataKey<String> routeTagHeaderKey = MetadataKey.of("X-Snap-Route-Tag", Metadata.asciiMarshaller);

   public static final MetadataKey<String> authHeaderKey = MetadataKey.of("Authorization", Metadata.asciiMarshaller);

   public static final Metadata headersInterceptor = new Metadata();

   public static final CopyableState buildChannel(BuilderBase builder, SessionContext session) {
      Objects.toString(session.config);
      Objects.toString(session.id);
      Intrinsics.checkNotNullParameter("RemoteServices", "tag");
      String userAgent = session.toString();
      Intrinsics.checkNotNullParameter("RemoteServices", "tag");
      String routeTag = session.config.routeTag;
      if (routeTag != null) {
         ChannelBuilder authorityBuilder = (ChannelBuilder) builder;
         GrpcUtil.checkAuthority(routeTag);
         authorityBuilder.authorityOverride = routeTag;
      }

      ChannelBuilder channelBuilder = (ChannelBuilder) builder;
      channelBuilder.userAgent = userAgent;
      TlsChannelBuilder tlsBuilder = (TlsChannelBuilder) channelBuilder;
      tlsBuilder.tlsVersion = TransportSecurity.TLS;
      TimeUnit unit = TimeUnit.SECONDS;
      tlsBuilder.keepAliveDuration = unit.toDays(120L) >= 30L ? -1L : Math.max(unit.toMillis(120L), ChannelBuilder.MIN_IDLE_TIMEOUT_MILLIS);
      tlsBuilder.executorPool = new SourceAdapter2<>(DirectExecutor.INSTANCE);
      tlsBuilder.retryEnabled = true;
      tlsBuilder.statsEnabled = false;
      tlsBuilder.tracingEnabled = false;
      Object queueHolder = ClearingReference.referenceQueue;
      Object sharedState = ChannelImpl.sharedState;
      boolean keepAliveEnabled = tlsBuilder.keepAliveTimeNanos != Long.MAX_VALUE;
      int ordinal = tlsBuilder.tlsVersion.ordinal();
      ClientInterceptor tracingInterceptor = null;
      SSLSocketFactory factory;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new RuntimeException("Unknown negotiation type: " + tlsBuilder.tlsVersion);
         }
         factory = null;
      } else {
         try {
            if (tlsBuilder.sslSocketFactory == null) {
               tlsBuilder.sslSocketFactory = SSLContext.getInstance("Default", TlsPlatform.instance.provider).getSocketFactory();
            }
            factory = tlsBuilder.sslSocketFactory;
         } catch (GeneralSecurityException e) {
            throw new RuntimeException("TLS Provider failure", e);
         }
      }

      TransportFactory transportFactory = new TransportFactory(null, null, null, factory, null, tlsBuilder.connectionSpec,
              tlsBuilder.maxInboundMessageSize, keepAliveEnabled, tlsBuilder.keepAliveTimeNanos, tlsBuilder.keepAliveTimeoutNanos,
              tlsBuilder.flowControlWindow, false, tlsBuilder.maxInboundMetadataSize, tlsBuilder.tracerFactory, false);
      BackoffPolicyProvider backoffPolicyProvider = new BackoffPolicyProvider();
      SharedResource sharedChannelExecutor = GrpcUtil.sharedChannelExecutor;
      SourceAdapter2 balancerExecutorPool = new SourceAdapter2<>(sharedChannelExecutor);
      ValueFactory<Stopwatch> stopwatchSupplier = GrpcUtil.stopwatchSupplier;
      List interceptors = tlsBuilder.interceptors;
      ArrayList list = new ArrayList<>(interceptors);
      tlsBuilder.censusApplied = false;
      if (tlsBuilder.statsEnabled) {
         tlsBuilder.censusApplied = true;
         ClientInterceptor statsInterceptor;
         try {
            Class<?> accessor = Class.forName("io.grpc.census.InternalCensusStatsAccessor");
            Class[] parameterTypes = new Class[3];
            Class<Boolean> booleanType = boolean.class;
            parameterTypes[0] = booleanType;
            parameterTypes[1] = booleanType;
            parameterTypes[2] = booleanType;
            statsInterceptor = (ClientInterceptor) accessor.getDeclaredMethod("getClientInterceptor", parameterTypes)
                    .invoke(null, tlsBuilder.recordStartedRpcs, tlsBuilder.recordFinishedRpcs, Boolean.FALSE);
         } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
            statsInterceptor = null;
         }
         if (statsInterceptor != null) {
            list.add(0, statsInterceptor);
         }
      }

      if (tlsBuilder.tracingEnabled) {
         tlsBuilder.censusApplied = true;
         try {
            tracingInterceptor = (ClientInterceptor) Class.forName("io.grpc.census.InternalCensusTracingAccessor")
                    .getDeclaredMethod("getClientInterceptor").invoke(null);
         } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            ChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
         }
         if (tracingInterceptor != null) {
            list.add(0, tracingInterceptor);
         }
      }

      TimeProvider timeProvider = TimeProvider.systemTime;
      ChannelImpl channel = new ChannelImpl(tlsBuilder, transportFactory, backoffPolicyProvider, balancerExecutorPool, stopwatchSupplier, list, timeProvider);
      ReferenceQueue<ClearingReference> referenceQueue = ClearingReference.referenceQueue;
      ConcurrentMap<ChannelReference, ChannelReference> registry = ClearingReference.registry;
      return new ClearingReference(channel, referenceQueue, registry);
   }
}
