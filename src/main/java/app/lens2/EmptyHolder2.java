/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package app.lens2;

public class EmptyHolder2 {}
