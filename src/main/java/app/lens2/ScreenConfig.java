package app.lens2;

import java.util.Set;
import app.support.DnMessages;

public final class ScreenConfig {
    public final Set<AbstractBase7> screenZones;
    public final IntPair2 inputSize;
    public final IntPair2 previewSize;

    public ScreenConfig(Set<? extends AbstractBase7> screenZones, IntPair2 inputSize, IntPair2 previewSize) {
        k42.j(screenZones, "screenZones");
        k42.j(inputSize, "inputSize");
        k42.j(previewSize, "previewSize");
        this.screenZones = (Set<AbstractBase7>) screenZones;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public int hashCode() {
        return (this.screenZones.hashCode() * 31 + this.inputSize.hash) * 31 + this.previewSize.hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ScreenConfig)) {
            return false;
        }

        ScreenConfig other = (ScreenConfig) obj;
        if (!k42.g(this.screenZones, other.screenZones)) {
            return false;
        } else if (!k42.g(this.inputSize, other.inputSize)) {
            return false;
        } else {
            return k42.g(this.previewSize, other.previewSize);
        }
    }

    @Override
    public String toString() {
        return DnMessages.newBuilder("Result(screenZones=").append(this.screenZones).append(", inputSize=").append(this.inputSize).append(", previewSize=").append(this.previewSize).append(')').toString();
    }
}
