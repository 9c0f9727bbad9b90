package location

/**
 * Base of the SDK's processors (image, prompt, location): the type that a processor source is
 * attached to.
 */
interface LocationSource
