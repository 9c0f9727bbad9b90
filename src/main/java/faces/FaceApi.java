// Missing from the first commit; app.lens2.RecordReader (the face reader that app.lens2.FaceFinder
// implements, there under the name FaceReader) needs it: a request's image and the faces read from it.
// Only the two types are written; FaceFinder's image kinds (Image.FromLocation) are not.
package faces;

public final class FaceApi {
    private FaceApi() {
    }

    public static final class Detection {
        private Detection() {
        }

        public static final class Faces {
            private Faces() {
            }

            /** One face read from an image. */
            public static final class Face {
            }

            /** The image to read faces from; its kinds extend this. */
            public abstract static class Image {
            }
        }
    }
}
