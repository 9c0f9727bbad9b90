/*
 * Abstract FileWalkerBase subclass that only forwards its file to the superclass.
 */
package app.lens2;

import java.io.File;

public abstract class FileBackedSource extends FileWalkerBase {
	public FileBackedSource(File file) {
		super(file);
	}
}
