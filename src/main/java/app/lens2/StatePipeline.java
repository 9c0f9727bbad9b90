/*
 * Pipeline type from BaseHolder7 input to ViewStateBase output.
 */
package app.lens2;

public interface StatePipeline extends Pipeline<BaseHolder7, ViewStateBase> {
}
