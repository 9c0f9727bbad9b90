/*
 * Contract for a sample reader that can seek, read a sample from buffered input, and start a
 * sample by id and timestamp.
 */
package app.lens2;

import java.io.IOException;

public interface Extractor {

    void seek(long pts);

    boolean readSample(BufferedInput source, long pts) throws IOException, InterruptedException;

    void startSample(int id, long pts);
}
