package app.lens2;

import java.io.IOException;

/**
 * Reads from a buffered input.
 */
public interface MediaExtractor {

  /**
   * Reads from the given input.
   *
   * @param buffer the input to read from
   */
  long read(BufferedInput buffer) throws IOException, InterruptedException;

   /**
   * @return the clip source
   */
  ClipSource getTrack();

  void seek(long us);
}
