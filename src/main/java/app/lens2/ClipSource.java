/*
 * Declares a clip contract: a total duration, a readiness flag and a ValuePair lookup by position.
 */
package app.lens2;

public interface ClipSource {

    long getDuration();

    boolean isReady();

    ValuePair getItem(long position);
    
}
