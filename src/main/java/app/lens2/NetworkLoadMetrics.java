/*
 * Value holder for a load time. Equality and hash depend on loadTime alone, and the text always
 * shows a size of 0 and a null media id.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class NetworkLoadMetrics {
    public final long loadTime;

    public NetworkLoadMetrics(long loadTime) {
        this.loadTime = loadTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkLoadMetrics)) return false;
        NetworkLoadMetrics that = (NetworkLoadMetrics)other;
        if (this.loadTime != that.loadTime) return false;
        if (!Intrinsics.areEqual((Object)null, (Object)null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Since the other terms are constants, the hash is the folded loadTime times 961: loadTime
        // 5 gives 5*31*31 = 4805.
        int result = (int) (this.loadTime ^ (this.loadTime >>> 32));
        result = result * 31 + (int) 0L;
        result = result * 31 + 0;
        return result;
    }

    @Override
    public String toString() {
        return "Network(loadTime=" + this.loadTime + ", sizeBytes=" + 0L + ", mediaId=" + (Object)null + ')';
    }

}
