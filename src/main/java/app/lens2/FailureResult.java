// Missing from the first commit; SuccessFlagMapper needs it: the failure case of the result it maps,
// which it turns into false.
package app.lens2;

public class FailureResult extends BaseTransport {
}
