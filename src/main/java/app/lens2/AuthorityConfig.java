/*
 * A mutable value holder pairing an authority string and NodeAttributes policy with an optional
 * path and proxied socket address, compared and hashed by all four fields together.
 */
package app.lens2;

import java.util.Arrays;

public final class AuthorityConfig {
    public String path;
    public io.grpc.HttpConnectProxiedSocketAddress matcher;
    /**
     * Starts at a non-null default so equals can call authority.equals without a null check, as
     * long as the field is not later set to null.
     */
    public String authority = "unknown-authority";
    public NodeAttributes policy = NodeAttributes.EMPTY;

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.authority, this.policy, this.path, this.matcher});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthorityConfig)) {
            return false;
        }
        AuthorityConfig authorityConfig = (AuthorityConfig) other;
        // Authority and policy use their own equals; path and matcher go through Guava's null-safe
        // Objects.equal, so two null paths or matchers count as equal.
        return this.authority.equals(authorityConfig.authority) && this.policy.equals(authorityConfig.policy) && com.google.common.base.Objects.equal(this.path, authorityConfig.path) && com.google.common.base.Objects.equal(this.matcher, authorityConfig.matcher);
    }
}
