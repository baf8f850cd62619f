/*
 * Abstract binding for the candidate form screen. It exposes the root constraint layout, the
 * layouts holding the check boxes and edit texts, and the contact info, description and header
 * text views. It also holds the view model that a subclass binds from.
 */
package app.candidate.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel;

public abstract class CandidateFormBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout checkBoxLayout;

  public final LinearLayout editTextsLayout;

  public final TextView contactInfoView;

  public final TextView descriptionView;

  public final TextView headerView;

  /**
   * Set through setViewModel; the subclass reads its uiState to drive the included loading view.
   */
  public CandidateFormViewModel mViewModel;

  public CandidateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout checkBoxLayout, LinearLayout editTextsLayout,
      TextView contactInfoView, TextView descriptionView, TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkBoxLayout = checkBoxLayout;
    this.editTextsLayout = editTextsLayout;
    this.contactInfoView = contactInfoView;
    this.descriptionView = descriptionView;
    this.headerView = headerView;
  }

  public abstract void setViewModel(CandidateFormViewModel viewModel);
}
