package app.media;

import android.net.Uri;

// Missing from the first commit; app/lens2/MediaUtils.java imports MediaProcessing.Media and
// MediaProcessing.Input.Capability.Requirement and reads only the members below (toMediaItem,
// scaleRect, validate): a photo from a uri or cropped from one, a video from a uri, and the three
// requirements a processor can state. It is the media processor itself (location.MediaProcessor,
// InputConnector in app/lens2/MediaProcessor.java): attachInput connects it to an Input (MultiTask2's
// media connect kind, for LensRequestFunction).
public interface MediaProcessing extends location.LocationSource {

    java.io.Closeable attachInput(Input input);

    /** A media item handed in for processing. */
    interface Media {

        interface Photo extends Media {

            /** A photo as it was taken. */
            interface Source extends Photo {

                final class FromUri implements Source {
                    public final Uri uri;
                    public final int width;
                    public final int height;
                    public final int rotationDegrees;

                    public FromUri(Uri uri, int width, int height, int rotationDegrees) {
                        this.uri = uri;
                        this.width = width;
                        this.height = height;
                        this.rotationDegrees = rotationDegrees;
                    }

                    @Override
                    public String toString() {
                        return "Media.Photo.Source.FromUri(uri=" + uri + ", width=" + width + ", height=" + height
                                + ", rotationDegrees=" + rotationDegrees + ')';
                    }
                }
            }

            /** A part of a source photo; crop edges are fractions of its width and height. */
            final class Cropped implements Photo {
                public final Source source;
                public final Crop crop;

                public Cropped(Source source, Crop crop) {
                    this.source = source;
                    this.crop = crop;
                }

                @Override
                public String toString() {
                    return "Media.Photo.Cropped(source=" + source + ", crop=" + crop + ')';
                }
            }

            final class Crop {
                public final float left;
                public final float top;
                public final float right;
                public final float bottom;

                public Crop(float left, float top, float right, float bottom) {
                    this.left = left;
                    this.top = top;
                    this.right = right;
                    this.bottom = bottom;
                }

                @Override
                public String toString() {
                    return "Crop(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
                }
            }
        }

        interface Video extends Media {

            interface Source extends Video {

                final class FromUri implements Source {
                    public final Uri uri;
                    /** Duration in milliseconds (MediaUtils hands it to Video's durationMs). */
                    public final long duration;

                    public FromUri(Uri uri, long duration) {
                        this.uri = uri;
                        this.duration = duration;
                    }

                    @Override
                    public String toString() {
                        return "Media.Video.Source.FromUri(uri=" + uri + ", duration=" + duration + ')';
                    }
                }
            }
        }
    }

    /**
     * A media source a processor is connected to (the app's MediaStoreMediaProcessor): attach starts
     * delivering the medias the request selects to the callback, a page at a time, until closed.
     * Also named media.MediaSource, LocationTools.Observed, LocationSource.Listener and
     * LocationProcessor.Input by its callers.
     */
    interface Input {

        java.io.Closeable attach(Request request, app.lens2.ValueConsumer<Response> callback);

        interface Request {

            /** The kinds of media wanted (also SelectedFilters, Stage.Group, MediaRequirements). */
            final class Selection implements Request {
                public final java.util.Set<Item> items;

                public Selection(java.util.Set<? extends Item> items) {
                    this.items = (java.util.Set<Item>) items;
                }
            }

            interface Item {

                /** Images: ALL of them, or those with ANY face (the one face-searched mode). */
                interface Single extends Item {
                    enum Mode implements Single { ALL, ANY }
                }

                /** Videos. */
                final class Group implements Item {
                    public static final Group INSTANCE = new Group();

                    private Group() {
                    }
                }

                /** The plain kind that an all-medias request adds beside videos and images. */
                final class Plain implements Item {
                    public static final Plain INSTANCE = new Plain();

                    private Plain() {
                    }
                }
            }
        }

        interface Response {

            /** A page of medias; loadNextPage is null on the last page. */
            final class Initial implements Response {
                public final java.util.List<Media> medias;
                public final app.lens2.ValueSupplier4<?> loadNextPage;

                public Initial(java.util.List<? extends Media> medias, app.lens2.ValueSupplier4<?> loadNextPage) {
                    this.medias = (java.util.List<Media>) medias;
                    this.loadNextPage = loadNextPage;
                }
            }

            final class Failure implements Response {
            }
        }

        interface Capability {

            /** What kind of media a processor accepts (MediaUtils.validate checks a set of these). */
            interface Requirement {

                interface Image extends Requirement {

                    final class Original implements Image {
                        public static final Original INSTANCE = new Original();

                        private Original() {
                        }

                        @Override
                        public String toString() {
                            return "Requirement.Image.Original";
                        }
                    }

                    final class Cropped implements Image {
                        public static final Cropped INSTANCE = new Cropped();

                        private Cropped() {
                        }

                        @Override
                        public String toString() {
                            return "Requirement.Image.Cropped";
                        }
                    }
                }

                interface Video extends Requirement {

                    final class Original implements Video {
                        public static final Original INSTANCE = new Original();

                        private Original() {
                        }

                        @Override
                        public String toString() {
                            return "Requirement.Video.Original";
                        }
                    }
                }
            }
        }
    }
}
