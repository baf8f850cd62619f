/*
 * Extends BaseFragment for screens backed by a view model. After the base view setup it starts
 * three observer coroutines in the view lifecycle scope. handleError turns a failed Response into
 * a toast or, for Response.Empty, a blocking dialog whose OK button logs the user out and
 * navigates back. Subclasses supply getViewModel along with the base abstract members.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.recruit.R;

import app.ui.util.DialogButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.DeepLinkListener;
import app.navigation.Destination;

import api.response.Response;

import util.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class BaseViewModelFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragment<Binding> {
    /**
     * Logs out through the session handler first. Navigation back happens only when the activity
     * implements DeepLinkListener; otherwise the logout is the only effect.
     */
    public static final void handleUnauthorized(BaseViewModelFragment fragment) {
        fragment.getSessionHandler().logOut();
        FragmentActivity activity = fragment.requireActivity();
        DeepLinkListener listener = null;
        if (activity instanceof DeepLinkListener)
            listener = (DeepLinkListener) activity;
        if (listener != null) {
            (listener).onNavigate(Destination.Back.INSTANCE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base setup runs first, so the binding and the view lifecycle owner exist before the
        // coroutines are created.
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each observer coroutine gets this fragment and is passed with the view lifecycle scope
        // to uf.a_2.v. The three calls differ only in the coroutine class.
        uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new LoadingObserverCoroutine((BaseViewModelFragment<ViewDataBinding, BaseViewModel>) (BaseViewModelFragment) this, null), 3, null);
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), null, null, new EventObserverCoroutine((BaseViewModelFragment<ViewDataBinding, BaseViewModel>) (BaseViewModelFragment) this, null), 3, null);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new StateObserverCoroutine((BaseViewModelFragment<ViewDataBinding, BaseViewModel>) (BaseViewModelFragment) this, null), 3, null);
    }

    /**
     * Chooses the feedback by response type. Loading shows the connectivity toast when
     * shouldShowHeader allows it, Idle and ResponseError show the general error toast, Empty shows
     * the unauthorized dialog, and any other type does nothing.
     */
    public void handleError(Response response) {
        if (response instanceof Response.Loading) {
            // Fragments returning false from shouldShowHeader, such as FenvaNoFragment, get
            // no connectivity toast.
            if (shouldShowHeader()) {
                ToastUtils.showToast(getContext(), R.string.alert_error_internet, 0, 2);
            }
        }
        else if (response instanceof Response.Idle ? true : response instanceof Response.ResponseError) {
            ToastUtils.showToast(getContext(), R.string.general_error_msg, 0, 2);
        }
        else if (response instanceof Response.Empty) {
            Context context = requireContext();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,
                    R.style.SRDialog);
            // Not cancelable, so back or an outside tap cannot close it; only the OK button does,
            // and that button always runs handleUnauthorized.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle(R.string.alert_error);
            String message = getString(R.string.alert_error_unauthorized);
            dialogBuilder.setMessage(message);
            final class UnauthorizedDialogAction extends Lambda implements Function1 {
                UnauthorizedDialogAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    BaseViewModelFragment.handleUnauthorized(BaseViewModelFragment.this);
                    return Unit.INSTANCE;
                }
            }
            DialogButtonsKt.setNegativeButton(dialogBuilder, R.string.alert_ok, new UnauthorizedDialogAction());
            dialogBuilder.create().show();
        }
    }

    public abstract ViewModel getViewModel();
}
