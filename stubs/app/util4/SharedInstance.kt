// Empty marker type: only the type of UtilsKt's top-level `instance` holder, which nothing in the tree reads or sets (R8 leftover field).
package app.util4

class SharedInstance
