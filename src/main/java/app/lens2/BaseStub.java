/*
 * Abstract StateHolder subtype that adds no members of its own.
 */
package app.lens2;

public abstract class BaseStub extends StateHolder {}
