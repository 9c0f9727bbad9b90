// Missing from the first commit; needed by app.lens2.FileWalk (its walker stack and SingleFileWalker)
// and FileBackedSource (named FileResource there): one walk step over a root file, where next()
// gives the next file of the walk, or null once this walker is exhausted.
package app.lens2;

import java.io.File;

public abstract class FileWalkerBase {
    public final File root;

    public FileWalkerBase(File root) {
        this.root = root;
    }

    public abstract File next();
}
