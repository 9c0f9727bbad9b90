/*
 * Abstract base whose constructors accept an options object but keep nothing.
 */
package app.lens2;

public abstract class BaseModel {

    public BaseModel(AbstractOptions3 baseModelProvider) {
    }

    public BaseModel() {}
}
