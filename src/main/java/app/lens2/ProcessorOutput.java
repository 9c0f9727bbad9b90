package app.lens2;

/**
 * What a LensCallback2 pipeline emits (the first commit names it ModuleResult and, where
 * MultiFunction2 kind 8 reads it, CarouselResult): the BaseResult results; its users read no member of it.
 */
public interface ProcessorOutput {
}
