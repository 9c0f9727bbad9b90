package app.lens2;

import java.io.Closeable;
import java.util.List;

/**
 * Record reader interface.
 */
public interface RecordReader extends Closeable {

    /**
     * Starts record fetching.
     *
     * @param recordReadRequest record read request
     * @return source of record lists
     */
    Observable<List<faces.FaceApi.Detection.Faces.Face>> readRecords(faces.FaceApi.Detection.Faces.Image recordReadRequest);
}
