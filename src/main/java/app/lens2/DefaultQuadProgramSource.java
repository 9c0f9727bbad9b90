// Missing from the first commit; needed by LensesSwitchingProvider, which creates the session's
// program source as a DefaultQuadProgramSource. Its programs are linked by the tree's
// TexturedQuadProgramFactory.
package app.lens2;

/** The session's QuadProgramSource: links each program through a TexturedQuadProgramFactory. */
public final class DefaultQuadProgramSource implements QuadProgramSource {
    public final QuadFactory factory = new TexturedQuadProgramFactory();

    @Override
    public TexturedQuad create(GlShader vertexShader, GlShader fragmentShader) {
        return factory.create(vertexShader, fragmentShader);
    }
}
