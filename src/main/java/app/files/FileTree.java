/*
 * Walks a file or directory tree lazily, yielding each file and directory once, with parents
 * either before or after their entries. The iterator keeps a stack of nodes, one per directory
 * being read. gotoNext asks the top node for its next file, pops exhausted nodes and pushes a node
 * for each subdirectory it meets. A directory node lists its contents only when the walk reaches
 * its entries.
 */
package app.files;

import kotlin.collections.AbstractIterator;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as both a Kotlin Sequence and a Java Iterable. Each iterator() call starts a fresh walk
 * over the file system as it is at that moment, so two loops may see different files.
 */
public final class FileTree implements Sequence<File>, Iterable<File> {

    public final File root;
    public final WalkDirection direction;
    public final int maxDepth;

    public abstract static class Node {
        public final File file;

        public abstract File getFile();

        public Node(File file) {
            this.file = file;
        }
    }

    public abstract static class ParentNode extends Node{
        public ParentNode(File file) {
            super(file);
        }
    }

    public FileTree(File root, WalkDirection direction) {
        this.root = root;
        this.direction = direction;
        this.maxDepth = Integer.MAX_VALUE;
    }


    @Override
    public Iterator<File> iterator() {
        return new FileTreeIterator();
    }

    public final class FileTreeIterator extends AbstractIterator<File>{
        public final ArrayDeque<Node> pending =new ArrayDeque<>();

        /**
         * A root that is neither a directory nor a file ends the walk at once with nothing
         * yielded. A plain file gets a node that yields it alone.
         */
        public FileTreeIterator() {
            if (root.isDirectory())
                pending.push(createNode(root));
            else if (root.isFile())
                pending.push(new FileNode(root));
            else
                done();
        }

        // Hands out the next file of the walk, or ends the iteration when no node is left.
        @Override
        protected void computeNext() {
            File next = gotoNext();
            if (next != null)
                setNext(next);
            else
                done();
        }

        /**
         * Asks the top node for its next file; an exhausted node is popped. A directory other than
         * the node's own gets a node of its own pushed, so its entries follow in the walk's order.
         */
        public final File gotoNext() {
            // Example: root a holds file x, then directory b, which holds y. Bottom-up yields x,
            // y, b, a, and top-down yields a, x, b, y. Entry order within a directory is whatever
            // listFiles returns.
            while (true) {
                Node top = pending.peek();
                if (top == null)
                    return null;
                File file = top.getFile();
                // A null means the top node is exhausted, so it is popped. Otherwise the file is
                // returned as is if it is the node's own directory, not a directory, or at the
                // depth limit (maxDepth is Integer.MAX_VALUE here). A subdirectory instead gets a
                // node pushed, and the loop asks that node next.
                if (file == null) {
                    pending.pop();
                } else if (file.equals(top.file) || !file.isDirectory() || pending.size() >= maxDepth) {
                    return file;
                } else {
                    pending.push(createNode(file));
                }
            }
        }

        public final ParentNode createNode(File file){
            ParentNode parentNode;
            switch (direction){
                case BOTTOM_UP: {
                    parentNode = new BottomUpDirectoryNode(file);
                    break;
                }
                case TOP_DOWN: {
                    parentNode=  new TopDownDirectoryNode(file);
                    break;
                }
                default: throw new NoWhenBranchMatchedException();
            }
            return parentNode;
        }

        public final class FileNode extends FileTree.Node {
            public boolean visited;

            public FileNode(File rootFile) {
                super(rootFile);
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            }

            @Override
            public File getFile() {
                // Yields its file on the first call and null afterwards, so gotoNext pops it after
                // one file.
                if (visited) {
                    return null;
                }
                visited = true;
                return file;
            }
        }

        // Returns the directory's children first, the directory itself last
        public final class BottomUpDirectoryNode extends ParentNode {
            public File[] children;
            public int childIndex;
            public boolean rootVisited;
            public boolean listingFailed;

            public BottomUpDirectoryNode(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File getFile() {
                // The directory is listed only on the first call. listFiles returns null on an I/O
                // error or an unreadable directory, and listingFailed stops any retry.
                if (!listingFailed && children == null) {
                    children = file.listFiles();
                    if (children == null) {
                        listingFailed = true;
                    }
                }
                if (children != null && childIndex < children.length) {
                    File[] files = children;
                    Intrinsics.checkNotNull(files);
                    return files[childIndex++];
                }
                // Reached once the entries run out, or at once if listing failed or found nothing.
                // The directory itself comes last, then null pops the node.
                if(!rootVisited) {
                    rootVisited = true;
                    return file;
                }
                return null;
            }
        }

        // Returns the directory itself first, then its children
        public final class TopDownDirectoryNode extends ParentNode {
            public File[] children;
            public int childIndex;
            public boolean rootVisited;

            public TopDownDirectoryNode(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File getFile() {
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return this.file;
                } if ((this.children != null && this.childIndex >= this.children.length)) {
                    return null;
                } else if (this.children != null) {
                    File[] files = this.children;
                    Intrinsics.checkNotNull(files);
                    return files[this.childIndex++];
                } else {
                    // Listing happens only on the second call, after the directory itself has been
                    // yielded; a null or empty listing ends the node at once.
                    this.children = this.file.listFiles();
                    if (this.children != null && this.children.length != 0) {
                        File[] files = this.children;
                        Intrinsics.checkNotNull(files);
                        return files[this.childIndex++];
                    }
                }

                return null;
            }
        }
    }

}
