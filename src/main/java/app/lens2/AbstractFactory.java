package app.lens2;

public abstract class AbstractFactory {


    public AbstractFactory(uf4 navDestination) {
    }

    public AbstractFactory() {
    }

}
