/*
 * Holds four ints (x, y, height and width) and compares instances by value: equals checks all four
 * fields, and hashCode folds them together with multiplier 31.
 */
package app.lens2;

import app.support.DnMessages;

public final class CoreData {
    public final int x;
    public final int y;
    public final int height;
    public final int width;

    public CoreData(int x, int y, int height, int width) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.width = width;
    }

    @Override
    public int hashCode() {
        // Example: x=1, y=2, height=3, width=4 gives ((1*31+2)*31+3)*31+4 = 31810. int overflow
        // wraps.
        return (((((this.x * 31) + this.y) * 31) + this.height) * 31) + this.width;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("CoreData(x=");
        sb.append(this.x);
        sb.append("");
        sb.append(this.y);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", width=");
        return DnMessages.appendAndBuild(sb, this.width, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreData)) {
            return false;
        }
        CoreData coreData = (CoreData) obj;
        if (this.x != coreData.x) {
            return false;
        }
        if (this.y != coreData.y) {
            return false;
        }
        if (this.height != coreData.height) {
            return false;
        }
        if (this.width != coreData.width) {
            return false;
        }
        return true;
    }
}
