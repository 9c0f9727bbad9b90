package app.lens2;

public final class ShownEvent extends ConfigBase2 {

    public ShownEvent() {
        k42.j(null, "lensAttachment");
        super(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownEvent)) {
            return false;
        }
        return k42.g(null, null);
    }

    @Override
    public int hashCode() {
        throw new NullPointerException();
    }

    @Override
    public String toString() {
        return "Shown(lensAttachment=null)";
    }
}
