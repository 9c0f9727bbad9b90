package app.lens2;

/**
 * Pipeline from ModuleBase to LensBase, adding no members.
 */
public interface LensesProcessor extends Pipeline<ModuleBase, LensBase> {
}
