/*
 * Declares the binding for a header layout. It exposes the logo image view and holds two bound
 * variables, a Refreshable view model and a nullable show-header flag. Concrete bindings apply
 * these variables to the views when their setters are called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.base.Refreshable;

public abstract class HeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoView;

    public Boolean mShowHeader;

    public Refreshable mViewModel;
    public HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline2, Guideline guideline3, Guideline guideline4
        , Guideline guideline5, ImageView imageView4, ImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
    }

    /**
     * Implementations store the model and schedule a rebind; the logo's click handler reads the
     * model only when the logo is clicked.
     */
    public abstract void setViewModel(@Nullable Refreshable viewModel);

    public abstract void setShowHeader(@Nullable Boolean showHeader);
}
