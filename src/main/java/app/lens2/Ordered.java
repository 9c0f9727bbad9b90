/*
 * Abstract Comparable base; compareTo is left to subclasses.
 */
package app.lens2;

public abstract class Ordered implements Comparable<Ordered> {}
