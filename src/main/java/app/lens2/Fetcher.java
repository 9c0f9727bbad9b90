/*
 * Contract that fetches a TimeSpec from buffered input over a length; release2 is separate.
 */
package app.lens2;

import java.io.IOException;

public interface Fetcher {
    TimeSpec fetch(BufferedInput bufferedInput, long length) throws IOException, InterruptedException;

    void release2();
}
