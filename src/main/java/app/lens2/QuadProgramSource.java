// Missing from the first commit; needed by LensesSwitchingProvider, which reads the session's
// program source as a QuadProgramSource and hands it on as the quad factory.
package app.lens2;

/** The source of the programs render passes draw their quads with. */
public interface QuadProgramSource extends QuadFactory {
}
