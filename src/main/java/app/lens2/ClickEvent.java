/*
 * Value object pairing a call site with a snappable flag, with equality, hash and a Click(...)
 * string built from both fields.
 */
package app.lens2;

import app.support.DnMessages;

public final class ClickEvent extends AbstractTypedBase {
    public final com.belrorix.camerakit.internal.c6_2 callSite;
    public final boolean isSnappable;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickEvent)) {
            return false;
        }
        ClickEvent other = (ClickEvent) o;
        // Call sites compare by reference, not equals; two equal events still hash alike, because
        // the same object has the same hashCode.
        if (this.callSite != other.callSite) {
            return false;
        }
        return this.isSnappable == other.isSnappable;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if callSite is null. Example: a callSite hash of 7 with
        // isSnappable true gives 7 * 31 + 1 = 218.
        int n = this.callSite.hashCode();
        int result = n * 31;
        return result + (this.isSnappable ? 1 : 0);
    }

    @Override
    public String toString(){
        return app.support.DnMessages.appendAndBuild(DnMessages.newBuilder("Click(callSite=").append(this.callSite).append(", isSnappble="), this.isSnappable,
                ')');
    }

    public ClickEvent(com.belrorix.camerakit.internal.c6_2 callSite, boolean isSnappable) {
        super(0);
        this.callSite = callSite;
        this.isSnappable = isSnappable;
    }
}
