/*
 * Declares an abstract ViewStateBase subtype that adds no members or behavior of its own.
 */
package app.lens2;

public abstract class AbstractCallback extends ViewStateBase {}
