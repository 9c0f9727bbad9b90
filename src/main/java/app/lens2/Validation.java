package app.lens2;

/**
 * How a lens's content is checked once it is fetched: a bundled lens's token
 * (LensValidation.createTokenIfValid) or a remote lens's file checksum (ChecksumFactory.create).
 */
public abstract class Validation {
}
