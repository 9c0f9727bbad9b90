/*
 * Holds header keys for request metadata and builds an OkHttp gRPC channel from a SessionContext.
 * The channel's user agent comes from the session, and its authority is overridden when the
 * session config names one. The finished channel is wrapped for tracking by ClearingReference.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import io.grpc.okhttp.InternalOkHttpChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.lang.ref.ReferenceQueue;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public abstract class RemoteChannels {

   public static final MetadataKey<String> attHeaderKey = MetadataKey.of("x-snapchat-att", Metadata.asciiMarshaller);

   public static final MetadataKey<String> clientIdHeaderKey = MetadataKey.of("X-Snap-SDK-OAuth-Client-Id", Metadata.asciiMarshaller);

   public static final MetadataKey<String> timezoneHeaderKey = MetadataKey.of("X-Snap-Client-Timezone", Metadata.asciiMarshaller);

   public static final MetadataKey<String> emptyHeaderKey = MetadataKey.of("", Metadata.asciiMarshaller);

   public static final MetadataKey<String> languageHeaderKey = MetadataKey.of("Accept-Language", Metadata.asciiMarshaller);

   public static final MetadataKey<String> cacheControlHeaderKey = MetadataKey.of("Cache-Control", Metadata.asciiMarshaller);

   public static final MetadataKey<String> routeTagHeaderKey = MetadataKey.of("X-Snap-Route-Tag", Metadata.asciiMarshaller);

   public static final MetadataKey<String> authHeaderKey = MetadataKey.of("Authorization", Metadata.asciiMarshaller);

   /**
    * One Metadata instance shared across every user of this class.
    */
   public static final Metadata headersInterceptor = new Metadata();

   public static final CopyableState buildChannel(OkHttpChannelBuilder builder, SessionContext session) {
      Objects.toString(session.config);
      Objects.toString(session.id);
      Intrinsics.checkNotNullParameter("RemoteServices", "tag");
      String userAgent = session.toString();
      Intrinsics.checkNotNullParameter("RemoteServices", "tag");
      String routeTag = session.config.remoteServiceAuthority;
      // The authority is overridden only when the config supplies one. Otherwise the builder keeps
      // the authority of its target.
      if (routeTag != null) {
         builder.overrideAuthority(routeTag);
      }

      builder.userAgent(userAgent);
      // TLS is always on, and a channel idle for 120 seconds drops to idle mode.
      builder.useTransportSecurity();
      builder.idleTimeout(120L, TimeUnit.SECONDS);
      // With the direct executor, call callbacks run on transport threads, so they must not block.
      builder.directExecutor();
      builder.enableRetry();
      // Built-in gRPC stats collection is turned off for this channel.
      InternalOkHttpChannelBuilder.setStatsEnabled(builder, false);
      ManagedChannelAdapter channel = new ManagedChannelAdapter(builder.build());
      // Every channel built here shares the same ClearingReference queue and registry.
      ReferenceQueue<ClearingReference> referenceQueue = ClearingReference.referenceQueue;
      ConcurrentMap<ReferenceHolder, ReferenceHolder> registry = ClearingReference.registry;
      return new ClearingReference(channel, referenceQueue, registry);
   }
}
