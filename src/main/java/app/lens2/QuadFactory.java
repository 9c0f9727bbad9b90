package app.lens2;

/** Links a vertex and a fragment shader into the program a render pass draws its quad with. */
public interface QuadFactory {
    TexturedQuad create(GlShader vertexShader, GlShader fragmentShader);
}
