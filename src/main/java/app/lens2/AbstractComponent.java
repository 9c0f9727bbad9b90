package app.lens2;

public abstract class AbstractComponent {

    public AbstractComponent(uf4 marker) {

    }

    public AbstractComponent() {

    }
}
