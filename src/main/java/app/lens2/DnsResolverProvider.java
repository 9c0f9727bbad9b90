/*
 * Builds a gRPC DNS name resolver for URIs whose scheme is dns and returns null for any other
 * scheme so other providers can be tried. The target's path must start with a slash, and the text
 * after it becomes the name to resolve. The resolver also receives the URI authority, the shared
 * channel executor, an unstarted stopwatch and a flag that is true when running on Android.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import java.net.URI;
import io.grpc.NameResolver;

public final class DnsResolverProvider
  extends LensEffectEvent
{
  public static final int DEFAULT_PORT;
  
  static
  {
    DEFAULT_PORT = 0;
  }
  
  @Override
  public String getParamsDefaultPrefix()
  {
    return "dns";
  }
  
  @Override
  public StateMachine createRequest(URI paramURI, NameResolver.Args paramArgs)
  {
    if ("dns".equals(paramURI.getScheme()))
    {
      String str = paramURI.getPath();
      Preconditions.checkNotNull(str, "targetPath");
      Preconditions.checkArgument(str.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", str, paramURI);
      String name = str.substring(1);
      String authority = paramURI.getAuthority();
      // Android is detected by the presence of android.app.Application.
      ClassLoader classLoader = DnsResolverProvider.class.getClassLoader();
      boolean isAndroid = false;
      try
      {
        // The class is looked up without being initialized; any exception, such as the class not
        // existing, leaves isAndroid false.
        Class.forName("android.app.Application", false, classLoader);
        isAndroid = true;
      }
      catch (Exception e) {}
      return new DnsResolver(authority, name, paramArgs, io.grpc.internal.GrpcUtil.SHARED_CHANNEL_EXECUTOR, com.google.common.base.Stopwatch.createUnstarted(), isAndroid);
    }
    return null;
  }
}
