package app.lens2;

/**
 * A Pipeline from SessionModuleBase to ProcessorOutput that adds no members of its own.
 */
public interface LensCallback2 extends Pipeline<SessionModuleBase, ProcessorOutput> {
}
