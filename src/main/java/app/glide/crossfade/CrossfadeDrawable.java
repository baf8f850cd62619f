/*
 * Android drawable that fades from a start drawable to an end drawable over a duration in
 * milliseconds. Callers set useCrossfade, isTransitioning and startTime before drawing. Each draw
 * then works out progress from elapsed uptime, paints both layers with complementary alpha and
 * invalidates itself. Once progress reaches 1 it drops the start drawable and draws only the end
 * one.
 */
package app.glide.crossfade;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
    public int alpha;
    public final Drawable endDrawable;
    public float duration;
    public boolean useCrossfade;
    public long startTime;
    public Drawable startDrawable;
    public boolean isTransitioning;

    public CrossfadeDrawable(Drawable start, Drawable endDrawable) {
        super();
        // Duration in milliseconds, compared with the difference of two SystemClock.uptimeMillis
        // readings.
        this.duration = 300.0F;
        this.alpha = 255;
        this.startDrawable = start;
        this.endDrawable = endDrawable;
        // Registering as callback makes child invalidate and schedule requests pass through the
        // forwarding methods below to this drawable's host.
        this.startDrawable.setCallback(this);
        this.endDrawable.setCallback(this);
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getIntrinsicHeight() {
        // During the transition the end drawable's size is reported; otherwise the start
        // drawable's, falling back to the end one once start is cleared.
        Drawable drawable = !this.isTransitioning && this.startDrawable != null ? this.startDrawable : this.endDrawable;
        return drawable.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        Drawable drawable = !this.isTransitioning && this.startDrawable != null ? this.startDrawable : this.endDrawable;
        return drawable.getIntrinsicWidth();
    }

    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public void invalidateDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "who");
        this.invalidateSelf();
    }

    public void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        // The start drawable is null once a transition has completed, so only the end drawable
        // gets bounds then.
        if (this.startDrawable != null) {
            this.startDrawable.setBounds(bounds);
        }

        this.endDrawable.setBounds(bounds);
    }

    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(what, "what");
        this.scheduleSelf(what, when);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public void unscheduleDrawable(Drawable who, Runnable what) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(what, "what");
        this.unscheduleSelf(what);
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable drawable;
        if (!this.isTransitioning) {
            drawable = this.startDrawable != null ? this.startDrawable : this.endDrawable;
            drawable.draw(canvas);
        } else {
            // Fraction of the transition elapsed, from 0 to 1
            float progress = this.startTime == 0L ? 0.0F : Math.min(1.0F, (float) (SystemClock.uptimeMillis() - this.startTime) / this.duration);
            // Example: duration 300 with 150 ms elapsed gives progress 0.5; a startTime of 0 keeps
            // progress at 0.
            if (!(progress >= 1.0F)) {
                if (this.useCrossfade) {
                    // With alpha 255 and progress 0.5 the end layer gets 127 and the start layer
                    // 128, so the two always sum to alpha.
                    int endAlpha = (int) (progress * (float) this.alpha);
                    if (this.startDrawable != null) {
                        this.startDrawable.setAlpha(this.alpha - endAlpha);
                        this.startDrawable.draw(canvas);
                        // Restoring alpha afterwards leaves both drawables at the configured alpha
                        // for draws outside the fade.
                        this.startDrawable.setAlpha(this.alpha);
                    }

                    this.endDrawable.setAlpha(endAlpha);
                    this.endDrawable.draw(canvas);
                    this.endDrawable.setAlpha(this.alpha);
                } else {
                    drawable = this.startDrawable != null ? this.startDrawable : this.endDrawable;
                    drawable.draw(canvas);
                }

                // Requesting another draw keeps the animation advancing until progress reaches 1.
                this.invalidateSelf();
            } else {
                // Detaching and dropping the start drawable ends the transition, so later draws,
                // bounds and sizes use only the end drawable.
                this.startDrawable.setCallback((Drawable.Callback) null);

                this.isTransitioning = false;
                this.startDrawable = null;
                this.endDrawable.draw(canvas);
            }
        }

    }
}
