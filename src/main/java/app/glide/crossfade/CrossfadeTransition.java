/*
 * Glide transition that wraps the ImageView's current drawable and the newly loaded one in a
 * CrossfadeDrawable, starts the fade at once and installs it on the view.
 */
package app.glide.crossfade;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class CrossfadeTransition implements Transition {
    public boolean transition(Object current, Transition.ViewAdapter adapter) {
        Intrinsics.checkNotNullParameter(current, "current");
        // The adapter must be an ImageViewTarget; any other adapter fails this cast.
        ViewTarget target = (ImageViewTarget) adapter;
        Drawable previous = ((ImageView) target.getView()).getDrawable();
        if (previous == null) {
            // An empty view fades in from a fully transparent color.
            previous = (Drawable) (new ColorDrawable(0));
        }

        CrossfadeDrawable draw = new CrossfadeDrawable(previous, (Drawable) current);
        draw.useCrossfade = true;
        draw.isTransitioning = true;
        draw.startTime = SystemClock.uptimeMillis();
        draw.invalidateSelf();
        ((ImageView) target.getView()).setImageDrawable(draw);
        // Returning true tells Glide the view already shows the resource, so the target does not
        // set it again.
        return true;
    }
}
