/*
 * Base type for the warning dialog binding: an icon view, plus title and message strings that the
 * subclass writes to its text views. inflate builds the sr_dialog_warning layout through
 * ViewDataBinding.inflateInternal with no parent and without attaching it, and returns the binding
 * cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

public abstract class WarningDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @Nullable
    public String message;
    @Nullable
    public String title;

    public WarningDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setMessage(@Nullable String message);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent bindingDefault = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (WarningDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sr_dialog_warning,
                null, false, null);
    }

}
