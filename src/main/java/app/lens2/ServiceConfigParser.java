/*
 * Parses a raw service-config map into a ServiceConfig.
 */
package app.lens2;

import java.util.Map;

public abstract class ServiceConfigParser {
    public abstract ServiceConfig parse(Map<String, ?> rawServiceConfig);
}
