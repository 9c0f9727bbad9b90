package lens;

/**
 * The user comments read from a Vorbis comment header, in header order.
 */
public final class VorbisComments {
    public final String[] comments;

    public VorbisComments(String[] comments) {
        this.comments = comments;
    }
}
