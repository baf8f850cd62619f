/*
 * Chooses a Glide transition per load: a crossfade for resources from any source but the memory
 * cache, and no transition otherwise.
 */
package app.glide.crossfade;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {

    /**
     * isFirstResource is ignored, so a first load from disk or network also fades in.
     */
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Images from the memory cache are shown without a transition
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.get() : (Transition) (new CrossfadeTransition());
    }
}
