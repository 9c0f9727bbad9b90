package app.lens2;

/**
 * Missing from the first commit: the parameter type of ResourceSource.createRequest (the core resource
 * manager's request for an icon). No caller of the first commit reads a member of it, so it has none.
 */
public class IconRequest {
}
