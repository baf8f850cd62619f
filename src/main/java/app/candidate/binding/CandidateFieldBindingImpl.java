/*
 * Drives a Material text input from bound strings and writes the typed text back. The setters for
 * error text, hint and input type store their value, mark a dirty bit and request a rebind;
 * executeBindings then applies only the changed parts to the TextInputLayout and its edit text.
 * The textWatcher listener runs the reverse path: it copies the edit text into mValue and marks
 * the value bit, so the next pass sets the same text back. setCandidate and setEnabledFlag only
 * store their values.
 */
package app.candidate.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CandidateFieldBindingImpl extends CandidateFieldBinding {
  // Dirty bits: 0x1 inputType, 0x8 hint, 0x10 value, 0x20 errorText, 0x40 invalidate all.
  public long dirtyFlags;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputEdit;

  public CandidateFieldBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // No id map is passed, so both slots, the layout at 0 and the edit text at 1, come from layout
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }


  private CandidateFieldBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.dirtyFlags = 0xffffffffffffffffL;

    this.inputEdit = (TextInputEditText) bindings[1];
    this.inputEdit.setTag(null);
    this.inputLayout = (TextInputLayout) bindings[0];
    this.inputLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setErrorText(String errorText) {
    this.mErrorText = errorText;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.errorText);
    super.requestRebind();
  }
  @Override
  public void setCandidate(CandidateField candidate) {
    // Only stores the value. No dirty bit or rebind follows, and executeBindings does not read
    // mCandidate.
    this.mCandidate = candidate;
  }
  @Override
  public void setHint(String hint) {
    this.mHint = hint;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.hint);
    super.requestRebind();
  }
  @Override
  public void setInputType(Integer inputType) {
    this.mInputType = inputType;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.torteria.recruit.BR.inputType);
    super.requestRebind();
  }
  @Override
  public void setEnabledFlag(Boolean enabledFlag) {
    // Like setCandidate, this only stores the flag, and no binding step reads it.
    this.mEnabledFlag = enabledFlag;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer inputType = mInputType;
    java.lang.String hint = mHint;
    java.lang.String value = mValue;
    java.lang.String errorText = mErrorText;
    int inputTypeValue = 0;
    boolean errorTextNotNull = false;

    if ((dirtyFlags & 0x41L) != 0) {
      // A null input type falls back to 0, which is then set on the edit text.
      if (inputType != null) {
        inputTypeValue = inputType.intValue();
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      errorTextNotNull = errorText != null;
    }
    // Error text and its enabled state change together. setErrorText("Required") sets 0x20, the
    // 0x60 mask passes, and the layout gets the error with errors enabled. setErrorText(null) sets
    // null and disables errors.
    if ((dirtyFlags & 0x60L) != 0) {
      this.inputLayout.setError(errorText);
      this.inputLayout.setErrorEnabled(errorTextNotNull);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.inputLayout.setHint(hint);
    }
    // After typing, the listener's 0x10 bit brings mValue back here.
    // TextViewBindingAdapter.setText leaves the view alone when the contents are equal, so this
    // round trip does not fire the listener again.
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.inputEdit, value);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      if (getBuildSdkInt() >= 3) {
        this.inputEdit.setInputType(inputTypeValue);
      }
    }
    // The watcher is attached only on a full invalidate (0x40), so it is installed once per
    // invalidateAll rather than on every pass.
    if ((dirtyFlags & 0x40L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textWatcher);
    }
  }
  // Copies the edited text back into mValue and schedules a rebind.
  public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits the text. The current contents become mValue, and the
            // value bit asks for a pass that feeds them back through the 0x50 check.
            java.lang.String callbackArg_0 = ((TextView) inputEdit).getText().toString();
            CandidateFieldBindingImpl binding = CandidateFieldBindingImpl.this;
            java.lang.String mValue = binding.mValue;

            if (binding != null) {
                binding.mValue = callbackArg_0;
                // The lock guards dirtyFlags against the snapshot taken in executeBindings.
                synchronized (binding) {
                    binding.dirtyFlags |= 0x10L;
                }
                binding.notifyPropertyChanged(com.torteria.recruit.BR.value);
                binding.requestRebind();
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (com.torteria.recruit.BR.candidate == variableId) {
            setCandidate((CandidateField) variable);
        }
        else if (com.torteria.recruit.BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (com.torteria.recruit.BR.inputType == variableId) {
            setInputType((Integer) variable);
        }
        else if (com.torteria.recruit.BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
