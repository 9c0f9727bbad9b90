/*
 * Both constructors accept app identity and request settings but store none of them, so an
 * instance carries no state.
 */
package config;

public class ApplicationInfo2 {

  public ApplicationInfo2(
      String appInstanceId,
      String appInstanceIdToken,
      String googleAppId,
      String packageName,
      String versionCode,
      String languageCode,
      boolean isSecondary,
      int requestTimeoutInSeconds,
      int initialBackoffTimeInSeconds) {
  }

  public ApplicationInfo2(
      String appInstanceId,
      String googleAppId,
      String packageName,
      String languageCode,
      boolean isSecondary) {
  }
}
