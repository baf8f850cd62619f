/*
 * Abstract base for the slider page bindings. It keeps the container, the start guideline, the
 * image and the text chosen by a subclass, after passing the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SliderBaseBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	public final ConstraintLayout container;
	/**
	 * May be null: the guideline-only slider layout passes null for it.
	 */
	public final Guideline startGuideline;
	public final ImageView imageView;
	public final TextView textView;

	static {
		DEFAULT_VALUE = 0;
	}

	public SliderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout container, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
			Guideline guideline5, Guideline guideline6, Guideline startGuideline, ImageView imageView, TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.container = container;
		this.startGuideline = startGuideline;
		this.imageView = imageView;
		this.textView = textView;
	}
}
