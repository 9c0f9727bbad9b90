package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Missing from the first commit; SelectImageAction ("SelectImage") extends it: the sealed base of
// the image picker's actions, whose only member it uses is the constructor Kotlin gives a sealed
// class (a DefaultConstructorMarker, always null).
public abstract class ImagePickerAction {
    public ImagePickerAction(DefaultConstructorMarker marker) {
    }
}
