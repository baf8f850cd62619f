/*
 * Drives the screen laid out by fragment_kiosk. The constructor wires a lazily created
 * KioskViewModel through this package's supplier classes; setupViews binds that view model to the
 * layout, starts three observers on the view lifecycle and gives the RecyclerView a
 * FormItemAdapter whose two callbacks reach the view model. onResume starts a config loader and a
 * selected-forms observer on the view model's scope, and onPause cancels the loader, so
 * configLoader has to be set by onResume before onPause runs.
 */
package com.torteria.kiosk_config_ui.kiosk;

import binding.KioskBinding;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.util2.AppUtils;

import adapter.FormItemAdapter;

import kiosk.observers.BaseInjectFragment;
import kiosk.observers.ZaldaNexLoader;
import kiosk.observers.KioskFormItemsObserver;
import kiosk.observers.ZaldaNexObserver;
import kiosk.observers.KioskUiStateObserver;
import kiosk.observers.NavigateToJobDetailsRef;
import kiosk.observers.NavigateToLcfRef;
import kiosk.observers.SelectedFormsCoroutineKt;

import session.SessionHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import uf.a_2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class KioskFragment extends BaseInjectFragment<KioskBinding, KioskViewModel> {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Built once in the constructor; the view model itself is only created on the first getValue
     * call, through the suppliers wired there.
     */
    public final Lazy viewModelDelegate;
    public SessionHandler sessionHandler;
    public FormItemAdapter adapter;
    /**
     * Job of the current config loader: null until the first onResume, replaced on each resume and
     * cancelled on each pause.
     */
    public Job configLoader;

    public final KioskViewModel getKioskViewModel() {
        return (KioskViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Static accessor for the binding; checkNotNull throws NullPointerException when binding is
     * null instead of returning null.
     */
    public static final KioskBinding getBinding(KioskFragment KioskFragment) {
        ViewDataBinding viewDataBinding = KioskFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        return (KioskBinding) viewDataBinding;
    }

    public KioskFragment() {
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it adds no locking; the store, extras
        // and factory suppliers below all share this one lazy, so they all read the same owner,
        // resolved once.
        Lazy storeOwnerSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentOwnerSupplier));
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(storeOwnerSupplier);
        // The first argument is null; CreationExtrasSupplier only keeps the owner lazy.
        CreationExtrasSupplier creationExtrasSupplier = new CreationExtrasSupplier(null, storeOwnerSupplier);
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, storeOwnerSupplier);
        // createViewModelLazy defers all work: none of the suppliers run until the view model is
        // first read.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(KioskViewModel.class), viewModelStoreSupplier, creationExtrasSupplier, viewModelFactorySupplier);
    }

    /**
     * Config loading and selected forms both run against the view model's scope, not the view
     * lifecycle, so they are tied to the view model rather than to a view instance. Config loading
     * stops at pause, so each resume keeps one loader.
     */
    @Override
    public void onResume() {
        // marks the lifecycle callback as handled, as the superclass would
        super.onResume();
        // getClass() is called for its null check: a null view model throws NullPointerException
        // here.
        KioskViewModel viewModel = getKioskViewModel();
        viewModel.getClass();
        // Keeping the result in configLoader is what lets onPause stop this loader; a later resume
        // overwrites the field after the old Job was cancelled.
        configLoader = a_2.v(AppUtils.getViewModelScope(viewModel), null, 0, (scope, c) -> new ZaldaNexLoader(viewModel).load((Continuation) c), 3, null);
        KioskViewModel selectionViewModel = getKioskViewModel();
        selectionViewModel.getClass();
        a_2.v(AppUtils.getViewModelScope(selectionViewModel), null, 0, (scope, c) -> SelectedFormsCoroutineKt.observeSelectedForms(selectionViewModel, (Continuation) c), 3, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Depends on onResume having assigned configLoader; a null cause makes cancel use its
        // default CancellationException.
        configLoader.cancel((CancellationException) null);
    }

    @Override
    public SessionHandler getSessionHandler() {
        SessionHandler sessionHandler = this.sessionHandler;
        // The helper throws UninitializedPropertyAccessException naming appSessionHandler, so the
        // throw null after it is never reached.
        if (sessionHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSessionHandler");
            throw null;
        }
        return sessionHandler;
    }

    @Override
    public int getLayoutId() {
        return com.torteria.recruit.R.layout.fragment_kiosk;
    }

    @Override
    public boolean shouldShowProgress() {
        return false;
    }

    @Override
    public boolean shouldShowHeader() {
        return false;
    }

    @Override
    public boolean allowsNavigationBack() {
        return false;
    }

    @Override
    public void navigateUp() {
    }

    @Override
    public KioskViewModel getViewModel() {
        return getKioskViewModel();
    }

    @Override
    public void setupViews() {
        // The binding has to exist when setupViews runs; checkNotNull throws otherwise.
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((KioskBinding) viewDataBinding).setViewModel(getKioskViewModel());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // These three observers run in the view lifecycle's scope, so unlike the jobs from
        // onResume they are cancelled when the view is destroyed; each is given this fragment.
        a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, (scope, c) -> new ZaldaNexObserver(this).observe((Continuation) c), 3, null);
        LifecycleOwner formItemsLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(formItemsLifecycleOwner, "viewLifecycleOwner");
        a_2.v(LifecycleOwnerKt.getLifecycleScope(formItemsLifecycleOwner), null, 0, (scope, c) -> new KioskFormItemsObserver(this).observe((Continuation) c), 3, null);
        LifecycleOwner uiStateLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(uiStateLifecycleOwner, "viewLifecycleOwner");
        a_2.v(LifecycleOwnerKt.getLifecycleScope(uiStateLifecycleOwner), null, 0, (scope, c) -> new KioskUiStateObserver(this).observe((Continuation) c), 3, null);
        // Both callbacks wrap the same KioskViewModel, since the lazy returns one instance on
        // every call.
        this.adapter = new FormItemAdapter(new NavigateToJobDetailsRef(getKioskViewModel()), new NavigateToLcfRef(getKioskViewModel()));
        ViewDataBinding viewDataBinding2 = this.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        RecyclerView recyclerView = ((KioskBinding) viewDataBinding2).recyclerView;
        FormItemAdapter formItemAdapter = this.adapter;
        // adapter was assigned just above, so the else branch does not run here.
        if (formItemAdapter != null) {
            recyclerView.setAdapter(formItemAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // The parameter checks throw on null; no menu item is handled, so every selection returns
        // false.
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        return false;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
    }
}
