/*
 * Generic interface ResultHandler3 with type parameter R and no members.
 */
package app.lens2;

public interface ResultHandler3<R> {}
