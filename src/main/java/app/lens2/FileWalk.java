/*
 * Walks a file tree lazily as an Iterator of Files, either parent-first or children-first.
 * FileIterator keeps a stack of per-directory walkers, and each computeNext asks the top walker
 * for its next entry. It pushes a new walker for each subdirectory it may enter and pops walkers
 * that run dry. A plain-file root is yielded once, and a root that is neither a file nor a
 * directory yields nothing. maxDepth bounds the stack height, so deeper directories are reported
 * but not entered.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileWalk implements ItemSource2<File> {
    public final int order;
    public final int maxDepth;
    public final File root;

    public FileWalk(File file, int i, ExtensionCallback extensionCallback, ExtensionCallback extensionCallback2, BinaryFunction binaryFunction, int i2, int i3) {
        // Bit 2 of the last argument replaces the given order with 1, and bit 32 replaces the
        // given depth with Integer.MAX_VALUE, making depth unbounded.
        order = (i3 & 2) != 0 ? 1 : i;
        maxDepth = (i3 & 32) != 0 ? Integer.MAX_VALUE : i2;
        root = file;
    }

    @Override
    public Iterator<File> iterator() {
        // Each call starts a fresh walk with its own stack, so separate iterators do not affect
        // each other.
        return new FileWalk.FileIterator();
    }

    public final class FileIterator extends kotlin.collections.AbstractIterator<File> {
        public final ArrayDeque<FileWalkerBase> stack;

        public FileIterator() {
            this.stack = new ArrayDeque<>();
            // A directory root gets an order-dependent walker and a regular file gets a one-shot
            // walker. Anything else, for example a missing path, ends iteration before the first
            // element.
            if (FileWalk.this.root.isDirectory()) {
                this.stack.push(this.newWalker(FileWalk.this.root));
            } else if (FileWalk.this.root.isFile()) {
                this.stack.push(new FileWalk.FileIterator.SingleFileWalker(FileWalk.this.root));
            } else {
                // neither a directory nor a file
                done();
            }
        }

        @Override
        public void computeNext() {
            File nextFile = this.gotoNext();
            // gotoNext returns null only once the stack is empty, so the walk ends only after
            // every walker has been drained.
            if (nextFile != null) {
                setNext(nextFile);
            } else {
                done();
            }
        }

        // Steps the walker on top of the stack. An exhausted walker is popped; a directory below
        // the root and within maxDepth gets its own walker pushed, and the walk goes on from it.
        public final File gotoNext() {
            while (true) {
                FileWalkerBase top = this.stack.peek();
                if (top == null) {
                    return null;
                }
                File file = top.next();
                if (file == null) {
                    this.stack.pop();
                } else if (file.equals(top.root) || !file.isDirectory() || this.stack.size() >= maxDepth) {
                    return file;
                } else {
                    // Nothing is returned on this pass; the loop goes round and the new walker
                    // yields the directory itself (top-down) or its first entry (bottom-up).
                    this.stack.push(this.newWalker(file));
                }
            }
        }

        public final FileBackedSource newWalker(File file) {
            FileBackedSource walker;
            // The value returned for order picks the walker: 0 builds a top-down one, 1 a
            // bottom-up one, and any other value throws NoWhenBranchMatchedException.
            switch (androidx.camera.core.a_2.q(order)) {
                case 0:
                    walker = new FileWalk.FileIterator.TopDownWalker(file);
                    break;
                case 1:
                    walker = new FileWalk.FileIterator.BottomUpWalker(file);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return walker;
        }

        /**
         * Yields a directory's children first and the directory itself last.
         */
        public final class BottomUpWalker extends FileBackedSource {
            public boolean rootVisited;
            public File[] children;
            public int index;
            public boolean listingFailed;

            public BottomUpWalker(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File next() {
                // Listing happens once, on the first call. listingFailed stops a null listFiles
                // result, as on an I/O error, from being retried on every call.
                if (!this.listingFailed && this.children == null) {
                    this.children = this.root.listFiles();
                    if (this.children == null) {
                        this.listingFailed = true;
                    }
                }

                File[] children = this.children;
                if (children != null && this.index < children.length) {
                    Intrinsics.checkNotNull(children);
                    return children[this.index++];
                } else if (!this.rootVisited) {
                    this.rootVisited = true;
                    return this.root;
                } else {
                    return null;
                }
            }
        }

        /**
         * Yields the directory itself first, then its children in listFiles order.
         */
        public final class TopDownWalker extends FileBackedSource {
            public boolean rootVisited;
            public File[] children;
            public int index;

            public TopDownWalker(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File next() {
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return this.root;
                } else if (this.children == null || this.index < this.children.length) {
                    if (this.children == null) {
                        // Listing waits until the directory has been yielded. A null or empty
                        // listing ends this walker at once, and gotoNext pops it on that null.
                        this.children = this.root.listFiles();

                        if (this.children == null || this.children.length == 0) {
                            return null;
                        }
                    }

                    Intrinsics.checkNotNull(this.children);
                    File[] children = this.children;
                    int childIndex = this.index;
                    this.index = childIndex + 1;
                    return children[childIndex];
                } else {
                    return null;
                }
            }
        }

        /**
         * Walker for a root that is a plain file: it yields that file once, then null.
         */
        public final class SingleFileWalker extends FileWalkerBase {
            public boolean visited;

            public SingleFileWalker(File rootFile) {
                super(rootFile);
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            }

            @Override
            public File next() {
                if (this.visited) {
                    return null;
                } else {
                    this.visited = true;
                    return this.root;
                }
            }
        }
    }
}
