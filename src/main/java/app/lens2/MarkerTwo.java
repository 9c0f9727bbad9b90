/*
 * Empty marker interface; types show membership by implementing it.
 */
package app.lens2;

public interface MarkerTwo {}
