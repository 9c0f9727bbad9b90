/*
 * Fixes Pipeline's type arguments to BaseCarrier and ExtensionBase and adds no members of its own.
 */
package app.lens2;

public interface ProcessorStage extends Pipeline<BaseCarrier, ExtensionBase> {
}
