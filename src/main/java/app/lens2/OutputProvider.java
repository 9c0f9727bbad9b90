/*
 * Consumer of BaseConfig values that also exposes an Observable of AbstractBase9 outputs.
 */
package app.lens2;

public interface OutputProvider extends ValueConsumer<BaseConfig> {
    Observable<AbstractBase9> getOutputs();
}
