/*
 * Base for data-bound dialog fragments. onCreate fixes a full-screen theme, and onCreateDialog
 * builds a dialog whose back press goes through dismissDialog. onCreateView inflates the subclass
 * layout once and reuses it afterwards, and onViewCreated runs setupViews before attaching the
 * view lifecycle and flushing bindings. Subclasses supply getLayoutId and setupViews.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.torteria.recruit.R;

import app.util.AppUtils;

abstract public class BaseDialogFragment<Binding extends ViewDataBinding> extends DialogFragment {
    public Binding binding;
    public View rootView;

    public BaseDialogFragment() {
        super();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        final int theme = getTheme();
        // Back presses call dismissDialog instead of the default cancel, so a subclass overriding
        // dismissDialog decides what back does.
        return new Dialog(context, theme) {
            @Override
            public void onBackPressed() {
                BaseDialogFragment.this.dismissDialog();
            }
        };
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. This must run in onCreate so that getTheme
        // already returns this theme when onCreateDialog builds the dialog.
        setStyle(1, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives onDestroyView, so later view creations reuse it. It is first detached
        // from its old parent, because a view that has a parent cannot be added again, and its
        // binding is looked up anew since onDestroyView cleared binding.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        } else {
            ViewGroup parent = null;
            final ViewParent parent2 = rootView.getParent();
            if (parent2 instanceof ViewGroup) {
                parent = (ViewGroup) parent2;
            }
            if (parent != null) {
                parent.removeView((View) rootView);
            }
            if (rootView != null) {
                binding = DataBindingUtil.getBinding(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupViews runs before the lifecycle owner is set, and executePendingBindings then
        // applies any values it assigned right away instead of on the next frame.
        setupViews();
        AppUtils.INSTANCE.setOnClickListenerSafe(binding.getRoot());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
