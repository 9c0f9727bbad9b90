package app.lens2;

import com.belrorix.camerakit.internal.MediaCategory;

// Missing from the first commit: the media-picker control a lens request carries beside TakeSnapButton
// and the other UiElements; MultiTypeProcessor builds it from a MediaCategory (`ProducerType(it)`),
// LensFunction reads its `type`, ProducerTypeFilter/TypeMatchFilter/LensSource4 test for it, and
// ShowLensEvent compares and hashes its control.
public final class ProducerType extends UiElement {
    public final MediaCategory type;

    public ProducerType(MediaCategory type) {
        super(1);
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProducerType && this.type == ((ProducerType) obj).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
