/*
 * Holds two shared static instances, a logger and a delegate, created once at class load.
 */
package app.lens2;

import performance.ConsoleLogger;

public abstract class Constants2 {

    public static final ConsoleLogger options = new ConsoleLogger(3);
    public static final MultiTypeDelegate limits = new MultiTypeDelegate(6);
}
