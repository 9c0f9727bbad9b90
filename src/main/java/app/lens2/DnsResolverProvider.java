package app.lens2;

import com.google.common.base.Preconditions;

import java.net.URI;
import app.lens2.so4;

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
  public StateMachine createRequest(URI paramURI, ResolverArgs paramArgs)
  {
    if ("dns".equals(paramURI.getScheme()))
    {
      String str = paramURI.getPath();
      Preconditions.checkNotNull(str, "targetPath");
      Preconditions.checkArgument(str.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", str, paramURI);
      String name = str.substring(1);
      Object state = DnsResolver.STATE;
      String authority = paramURI.getAuthority();
      // Android is detected by the presence of android.app.Application.
      ClassLoader classLoader = DnsResolverProvider.class.getClassLoader();
      boolean isAndroid = false;
      try
      {
        Class.forName("android.app.Application", false, classLoader);
        isAndroid = true;
      }
      catch (Exception e) {}
      return new DnsResolver(authority, name, paramArgs, ExecutorHolder.sharedExecutor, new so4(), isAndroid);
    }
    return null;
  }
}
