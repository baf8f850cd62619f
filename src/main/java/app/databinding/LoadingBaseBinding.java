/*
 * Abstract base for the loading layout bindings. Subclasses pass in the guidelines, logo, progress
 * bar and text view they map, and the constructor hands the binding component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

	public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Guideline horizontalGuideline1, Guideline horizontalGuideline2, Guideline horizontalGuideline3,
			Guideline horizontalGuideline4, ImageView logoView, ProgressBar loadingProgress, TextView loadingText) {
		super(_bindingComponent, _root, _localFieldCount);

	}
}
