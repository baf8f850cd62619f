/*
 * Orders a FileTree walk: each directory before its entries, or after them.
 */
package app.files;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    private WalkDirection() {
    }
}
