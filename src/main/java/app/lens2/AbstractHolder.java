package app.lens2;

public abstract class AbstractHolder<T> {


    public AbstractHolder(uf4 navDestination) {

    }

    public AbstractHolder() {

    }

}
