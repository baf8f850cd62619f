/*
 * Wraps a view's Context in the theme overlay named by the materialThemeOverlay attribute,
 * resolved through the view's attributes and default style. With no overlay, or with a context
 * already themed by it, the original context comes back. Otherwise a theme set on the view itself
 * is reapplied over the overlay, so the view's own theme wins.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.torteria.recruit.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlays {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; getResourceId reads them by
     * these positions.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray themeOverlayArray =
                context.obtainStyledAttributes(
                        attributeSet, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = themeOverlayArray.getResourceId(0, 0);
        themeOverlayArray.recycle();

        boolean alreadyWrapped = false;
        if (context instanceof ContextThemeWrapper) {
            alreadyWrapped = ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId;
        }

        if (themeOverlayResourceId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrappedContext =
                new ContextThemeWrapper(context, themeOverlayResourceId);
        TypedArray androidThemeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int androidThemeResourceId = androidThemeArray.getResourceId(0, 0);
        int appThemeresourceId = androidThemeArray.getResourceId(1, 0);
        androidThemeArray.recycle();

        // The android:theme value wins when both are set; zero means neither was set.
        int appliedThemeResId =
                androidThemeResourceId != 0 ? androidThemeResourceId : appThemeresourceId;
        if (appliedThemeResId != 0) {
            wrappedContext.getTheme().applyStyle(appliedThemeResId, true);
        }
        return wrappedContext;
    }
}
