package app.lens2;

import app.lens2.k42;

public final class ValueExtractor extends RenderableLambda implements ExtensionCallback {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
        super(1);
    }

    @Override
    public final Object apply(Object object) {
        Lens2 lens = (Lens2) object;
        k42.j(lens, "");
        return lens.data.value;
    }
}
