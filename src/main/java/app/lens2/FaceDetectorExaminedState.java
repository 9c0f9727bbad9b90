/*
 * LensEvent2 that records whether the face detector is operational, compared by that flag alone.
 * hashCode maps true to 1 and false to 0, consistent with equals.
 */
package app.lens2;

public final class FaceDetectorExaminedState extends LensEvent2 {
    public final boolean operational;

    public FaceDetectorExaminedState(boolean z) {
        super(null);
        this.operational = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceDetectorExaminedState)) {
            return false;
        }
        if (this.operational == ((FaceDetectorExaminedState) obj).operational) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        boolean z = this.operational;
        if (z) {
            return 1;
        }
        // Reached only when operational is false, so this always returns 0.
        return z ? 1 : 0;
    }

    public String toString() {
        return app.support.DnMessages.appendAndBuild(app.support.DnMessages.a("FaceDetectorExamined(operational="), this.operational, ')');
    }
}
