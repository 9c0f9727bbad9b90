package app.lens2;

/** What a LensCallback2 pipeline emits; its users read no member of it. */
public interface ProcessorOutput {
}
