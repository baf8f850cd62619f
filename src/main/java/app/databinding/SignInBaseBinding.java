/*
 * Abstract base for the sign-in layout bindings. It keeps the sign-in and consent buttons, two
 * guidelines, the included header binding, the dot container, the description text and the slider
 * pager that a subclass chooses. It also declares setConsent, so callers can set the consent
 * variable without knowing which sign-in layout was inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class SignInBaseBinding extends ViewDataBinding {

	/**
	 * This field is not final. Subclasses write it in setConsent and read it during
	 * executeBindings, and it may hold null.
	 */
	public Boolean consent;
	public final MaterialButton signInButton;
	public final Guideline guidelineLeft;
	public final Guideline guidelineRight;
	public final HeaderViewBinding headerView;
	public final ImageButton consentButton;
	public final LinearLayout dotContainer;
	public final TextView descriptionView;
	public final ViewPager2 sliderPager;

	public SignInBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton signInButton, Guideline guidelineLeft, Guideline guidelineRight, Guideline guideline4, Guideline guidelineLeft2,
			Guideline guidelineRight2, Guideline guideline7, HeaderViewBinding headerView, ImageButton consentButton,
			LinearLayout dotContainer, TextView descriptionView, View dotOne, View dotThree, View dotTwo, ViewPager2 sliderPager) {
		super(_bindingComponent, _root, _localFieldCount);

		this.signInButton = signInButton;
		this.guidelineLeft = guidelineLeft;
		this.guidelineRight = guidelineRight;
		this.headerView = headerView;
		this.consentButton = consentButton;
		this.dotContainer = dotContainer;
		this.descriptionView = descriptionView;
		this.sliderPager = sliderPager;
	}

	public abstract void setConsent(Boolean consent);
}
