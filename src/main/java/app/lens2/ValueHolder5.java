package app.lens2;

/**
 * The fixed value that a ValueProvider4 hands out on every get(). ValueProvider4 is the only
 * class that names it and reads none of its members. Next to RetryPolicyProvider, the other
 * Provider2, which looks a method's retry policy up on each call, it reads as the policy that an
 * immediate provider holds once it is known.
 */
public final class ValueHolder5 {
}
