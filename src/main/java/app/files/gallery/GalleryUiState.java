/*
 * Models the gallery's UI state with two stateless subclasses, idle and loading, each exposing a
 * shared INSTANCE.
 */
package app.files.gallery;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GalleryUiState {

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public GalleryUiState(DefaultConstructorMarker marker) {
    }

    public GalleryUiState() {
    }

    public static final class IdleState extends GalleryUiState {

        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class LoadingState extends GalleryUiState {

        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }
}
