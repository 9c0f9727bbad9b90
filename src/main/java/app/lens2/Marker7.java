/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package app.lens2;

public interface Marker7 {}
