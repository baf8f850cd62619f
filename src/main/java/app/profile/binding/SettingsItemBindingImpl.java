/*
 * Binds one settings row: two string variables, each with a dirty bit, are written into the title
 * and subtitle views when the binding runs. The flags are 0x1 title, 0x2 subtitle and 0x4 full
 * invalidation. executeBindings takes and clears them under the lock and updates each view only if
 * its own bit or the invalidation bit is set. ProfileBindingImpl drives this binding as an
 * included layout.
 */
package app.profile.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsItemBindingImpl extends SettingsItemBinding {

    /**
     * All bits stay set until the constructor's invalidateAll overwrites them with 0x4.
     */
    public long dirtyFlags = -1L;
    public SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes and no id table; slot 1 is the subtitle view and slot 2 the
        // title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings contain, so
                // both texts are rewritten.
                dirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Sets bit 0x1 and notifies under BR.title; the view updates on the next rebind.
        this.titleText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.title);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Sets bit 0x2 and notifies under BR.subtitle.
        this.subtitleText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.subtitle);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so changes made during
            // this pass schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;

        // A null text is still passed to TextViewBindingAdapter.setText. What it then shows is up to
        // that adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // The 0x6 mask means the subtitle bit or invalidation. Example: setTitle alone leaves
        // flags 0x1; 0x1 & 0x5 writes the title, while 0x1 & 0x6 is 0, so the subtitle view keeps
        // its text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts only BR.title and BR.subtitle; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.torteria.recruit.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
