// Missing from the first commit; LensStatus2 needs it (the type of its fetchStrategy field).
package app.fetch;

/**
 * How a lens's content is to be fetched. LensStatus2 only compares, hashes and prints it; the
 * first commit calls no member of it.
 */
public interface FetchStrategy {
}
