/*
 * Declares a binding for a text section made of a root layout, a name text view and a body text
 * view, with no bound variables.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionTextBinding extends ViewDataBinding {
    /**
     * Fixed at 0, assigned in the static initializer.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * sectionName is kept as sectionNameView and sectionRootLayout as rootLayout.
     */
    public SectionTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout sectionRootLayout, TextView sectionName, TextView sectionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = sectionRootLayout;
        this.sectionNameView = sectionName;
        this.sectionTextView = sectionTextView;
    }

    public final ConstraintLayout rootLayout;

    public final TextView sectionNameView;

    public final TextView sectionTextView;

}
