package app.candidate.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torteria.candidate_domain.model.CandidateField;

/**
 * Abstract binding for one text input field of a candidate form. It holds the error text,
 * candidate, hint, input type, enabled flag and current value that a subclass maps onto its input
 * views.
 */
public abstract class CandidateFieldBinding extends ViewDataBinding {
  public static final int UNSET_INDEX;
  static {
    UNSET_INDEX = 0;
  }

  public String mErrorText;

  public CandidateField mCandidate;

  public String mHint;

  public Integer mInputType;

  public Boolean mEnabledFlag;

  /**
   * mValue has no setter here; the subclass fills it from the text the user types.
   */
  public String mValue;

  public CandidateFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setErrorText(String errorText);

  public abstract void setCandidate(CandidateField candidate);

  public abstract void setHint(String hint);

  public abstract void setInputType(Integer inputType);

  public abstract void setEnabledFlag(Boolean isEnabled);
}
