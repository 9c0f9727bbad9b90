package app.lens2;

public final class ScanEvent extends BaseEvent {

    public final String tag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ScanEvent) {
                ScanEvent e = (ScanEvent) obj;
                if (k42.g(this.tag, e.tag)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return "Scan";
    }

    public ScanEvent(String tag) {
        super(null);
        k42.j(tag, "tag");
        this.tag = tag;
    }
}
