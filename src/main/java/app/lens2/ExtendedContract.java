/*
 * Extends ResultSource while declaring no members of its own.
 */
package app.lens2;

public interface ExtendedContract extends ResultSource {}
