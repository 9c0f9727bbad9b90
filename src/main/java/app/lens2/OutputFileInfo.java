/*
 * Holds a mutable output path. toString always prints an end presentation time of -1.
 */
package app.lens2;

public class OutputFileInfo {

    public String outputPath;

    public OutputFileInfo(String outputPath) {
        this.outputPath = outputPath;
    }

    @Override
    public String toString() {
        return "OutputFileInfo{" +
                "outputPath='" + outputPath + '\'' +
                ", endPresentationTimeUs=" + -1L +
                '}';
    }
}
