/*
 * The kiosk configuration dashboard screen. The constructor wires a lazily created view model
 * through the supplier classes, and setupViews binds it, starts collectors for config, items and
 * events, installs the selected-forms list and pull-to-refresh, and loads data. refreshAll is the
 * common reload: it runs at setup, on a swipe and from the brands dialog callback. Menu clicks
 * either navigate to logout, open the brands dialog, or launch view model coroutines. Injected
 * fields are read through null checks that throw UninitializedPropertyAccessException, so they
 * must be assigned before the methods that read them run.
 */
package com.torteria.kiosk_config_ui.dashboard;

import androidx.navigation.NavDestination;

import consent.ConsentManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.activity.j_2;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.zaldanex.BrandsDialogFragment;
import app.navigation.DeepLinkListener;
import app.navigation.Destination;
import app.selectedform.SelectedFormAdapter;
import app.ui.util.DialogButtonsKt;
import app.util.AppUtils;

import binding.EditTextBinding;
import binding.ZaldaNexDashboardBinding;

import kotlinx.coroutines.CoroutineScope;

import com.torteria.recruit.R;

import consent.ui.ConsentManagerUi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import lorrolor.ActiveBrandDataCoroutineKt;
import lorrolor.ActiveSourceDataCoroutineKt;
import lorrolor.AnyUnsyncedCandidateFlagCoroutineKt;
import lorrolor.CancelDialogActionLambda;
import lorrolor.ConfigCollector;
import lorrolor.DeleteSelectedJobReference;
import lorrolor.DeleteSelectedLcfReference;
import lorrolor.EventCollector;
import lorrolor.HiltLorroLorFragment;
import lorrolor.ItemsCollector;
import lorrolor.ZaldaNexCoroutineKt;
import lorrolor.LorroLorRefreshLambda;
import lorrolor.NavigateToAddCommunitiesCoroutineKt;
import lorrolor.NavigateToAddJobCoroutineKt;
import lorrolor.OpenConsentPromptCoroutine;
import lorrolor.ShowEnterKioskPromptCoroutine;
import lorrolor.SubmitTextLambda;

import session.SessionHandler;

import featureflag.FeatureFlag;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import coroutinebuilders.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ZaldaNexDashboardFragment extends HiltLorroLorFragment<ZaldaNexDashboardBinding, ZaldaNexDashboardViewModel> {

	public static final int DEFAULT_ARG;
	public ConsentManagerUi analyticsTracker;
	public ConsentManager consentManager;
	/**
	 * featureFlag must be set before onCreateMenu and sessionHandler before getSessionHandler;
	 * both throw while null.
	 */
	public FeatureFlag featureFlag;
	public SessionHandler sessionHandler;
	/**
	 * The adapter is created in setupViews, so a new one replaces the old on each call.
	 */
	public SelectedFormAdapter adapter;
	/**
	 * The view model is resolved on the first getValue through getKioskViewModel and reused
	 * afterwards.
	 */
	public final Lazy viewModelLazy;

	static {
		DEFAULT_ARG = 0;
	}

	public ZaldaNexDashboardFragment() {
		// Chain: FragmentSupplier returns this fragment and ViewModelStoreOwnerSupplier casts it
		// to an owner. That result is held in one Lazy shared by the store, extras and factory
		// suppliers, so the owner is computed once. LazyThreadSafetyMode.NONE adds no locking, so
		// first access must not race between threads.
		FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
		viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZaldaNexDashboardViewModel.class),
				new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(null, ownerLazy),
				new ViewModelFactorySupplier(this, ownerLazy));
	}

	public static final ZaldaNexDashboardBinding getBinding(ZaldaNexDashboardFragment fragment) {
		ViewDataBinding binding = fragment.binding;
		// checkNotNull throws NullPointerException when the binding is null, for example before
		// the view exists.
		Intrinsics.checkNotNull(binding);
		return (ZaldaNexDashboardBinding) binding;
	}

	/**
	 * Builds and shows a single-field text dialog. The title resource id serves both as the dialog
	 * title and as the binding's input value. The positive button receives onSubmit together with
	 * the binding, and the negative button gets the shared cancel action.
	 */
	public static final void showInputDialog(ZaldaNexDashboardFragment fragment, int title, String initialText, Function1<? super String, Unit> onSubmit) {
		Context context = fragment.requireContext();
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.SRDialog);
		// Back presses and outside touches do not dismiss the dialog.
		builder.setCancelable(false);
		LayoutInflater inflater = fragment.getLayoutInflater();
		// forces initialisation of the binding classes
		int initFlag = EditTextBinding.ZERO;
		// The view is inflated with no parent and without attaching, because the dialog takes
		// ownership of it through setView.
		EditTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input_field, null, false);
		View root = binding.getRoot();
		builder.setView(root);
		builder.setTitle(title);
		binding.setInput(fragment.getResources().getString(title));
		// With initialText, e.g. "Lobby", the text is appended, the cursor is placed at index 5
		// (its length), and the keyboard is requested. With null, nothing is appended and no
		// keyboard is requested.
		if (initialText != null) {
			EditText inputField = binding.inputField;
			inputField.getEditableText().append(initialText);
			inputField.setSelection(initialText.length());
			AppUtils.INSTANCE.showKeyboard(inputField);
		}

		DialogButtonsKt.setPositiveButton(builder, R.string.action_apply_settings, new SubmitTextLambda(onSubmit, binding));
		DialogButtonsKt.setNegativeButton(builder, R.string.action_cancel, CancelDialogActionLambda.INSTANCE);
		builder.create().show();
	}

	@Override
	public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
		FeatureFlag featureFlag = this.featureFlag;
		if (featureFlag == null) {
			Intrinsics.throwUninitializedPropertyAccessException("featureFlag");
			throw null;
		}

		// An enabled preview flag selects R.menu.kioskconfigmode; otherwise
		// R.menu.kioskconfigmode_jobs is inflated. onMenuItemClicked dispatches on item ids, so
		// whichever items the inflated menu holds are handled there.
		int menuRes = featureFlag.isEnabled("preview_mobile_crm_for_frapp") ? R.menu.kioskconfigmode : R.menu.kioskconfigmode_jobs;
		menuInflater.inflate(menuRes, menu);
	}

	@Override
	public SessionHandler getSessionHandler() {
		SessionHandler sessionHandler = this.sessionHandler;
		if (sessionHandler == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
			throw null;
		}

		return sessionHandler;
	}

	@Override
	public void setupViews() {
		// The view model is set on the binding before the collectors and the refresh start.
		getBinding(this).setViewModel(this.getKioskViewModel());
		// All three collectors run in the view lifecycle scope with the default context and start,
		// so they are cancelled when the view is destroyed and started again by the next
		// setupViews.
		BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, (scope, c) -> new ConfigCollector(this).collectConfig((Continuation) c), 3, null);
		BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, (scope, c) -> new ItemsCollector(this).collectItems((Continuation) c), 3, null);
		BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, (scope, c) -> new EventCollector(this).collectEvents((Continuation) c), 3, null);
		j_2.i(this, "selectJob", new LorroLorRefreshLambda(this));
		this.adapter = new SelectedFormAdapter(new DeleteSelectedJobReference(this.getKioskViewModel()), new DeleteSelectedLcfReference(this.getKioskViewModel()));
		RecyclerView recyclerView = getBinding(this).recyclerView;
		SelectedFormAdapter adapter = this.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		recyclerView.setAdapter(adapter);
		// A swipe calls the same refreshAll used for the initial load.
		getBinding(this).swipeRefresh.setOnRefreshListener(this::refreshAll);
		// The initial load runs on every setupViews, after the adapter is attached.
		this.refreshAll();
		// The consent prompt coroutine is launched last, after the refresh coroutines have been
		// started.
		BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, (scope, c) -> new OpenConsentPromptCoroutine(this).invoke((Continuation) c), 3, null);
	}

	@Override
	public void onMenuItemClicked(MenuItem item) {
		// Only the ids below are handled; any other id returns without action.
		int itemId = item.getItemId();
		DeepLinkListener listener = null;
		if (itemId == R.id.action_profile) {
			NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
			// Logout is requested only while the dashboard is the current destination and the
			// activity implements DeepLinkListener; otherwise the click does nothing.
			if (destination != null && destination.getId() == R.id.kiosk_config_dashboard_fragment) {
				FragmentActivity activity = this.requireActivity();
				if (activity instanceof DeepLinkListener) {
					listener = (DeepLinkListener) activity;
				}
				if (listener != null) {
					listener.onNavigate(Destination.Logout.INSTANCE);
				}
			}
		} else if (itemId == R.id.action_settings) {
			// The callback handed to the brands dialog reloads all dashboard data when the dialog
			// invokes it.
			final class RefreshAction extends Lambda implements Function0 {
				RefreshAction() {
					super(0);
				}

				@Override
				public Object invoke() {
					ZaldaNexDashboardFragment fragment = ZaldaNexDashboardFragment.this;
					int defaultArg = ZaldaNexDashboardFragment.DEFAULT_ARG;
					fragment.refreshAll();
					return Unit.INSTANCE;
				}
			}
			Function0 cb = new RefreshAction();
			DialogFragment dialog = new BrandsDialogFragment(cb);
			FragmentManager manager = this.getChildFragmentManager();
			// The dialog goes through the child fragment manager, tying it to this fragment's
			// lifecycle.
			dialog.show(manager, "KioskSettingsDialogFragment");
		} else if (itemId == R.id.action_done) {
			ZaldaNexDashboardViewModel model = this.getKioskViewModel();
			// These launches use the view model scope, not the view lifecycle, so they continue
			// until the view model is cleared.
			BuildersKt.launch$default(ViewModelKt.getViewModelScope(model), null, 0, (scope, c) -> new ShowEnterKioskPromptCoroutine(model).invoke((Continuation) c), 3, null);
		} else if (itemId == R.id.action_add_community) {
			ZaldaNexDashboardViewModel model = this.getKioskViewModel();
			BuildersKt.launch$default(ViewModelKt.getViewModelScope(model), null, 0, (scope, c) -> NavigateToAddCommunitiesCoroutineKt.navigateToAddCommunities(model, (Continuation) c), 3, null);
		} else {
			CoroutineScope scope;
			Function2 block;
			// action_add_job and action_add_only_jobs launch the same navigateToAddJob call with
			// the same arguments.
			if (itemId == R.id.action_add_job) {
				ZaldaNexDashboardViewModel model = this.getKioskViewModel();
				scope = ViewModelKt.getViewModelScope(model);
				block = (s, c) -> NavigateToAddJobCoroutineKt.navigateToAddJob(model, (Continuation) c);
			} else {
				if (itemId != R.id.action_add_only_jobs) {
					return;
				}

				ZaldaNexDashboardViewModel model = this.getKioskViewModel();
				scope = ViewModelKt.getViewModelScope(model);
				block = (s, c) -> NavigateToAddJobCoroutineKt.navigateToAddJob(model, (Continuation) c);
			}
			BuildersKt.launch$default(scope, null, 0, block, 3, null);
		}

	}

	@Override
	public ZaldaNexDashboardViewModel getViewModel() {
		return this.getKioskViewModel();
	}

	/**
	 * Four coroutines are launched independently in the view model scope, plus a direct
	 * getSelectedForms call. Nothing orders them, so they may complete in any order.
	 */
	public final void refreshAll() {
		ZaldaNexDashboardViewModel model = this.getKioskViewModel();
		BuildersKt.launch$default(ViewModelKt.getViewModelScope(model), null, 0, (scope, c) -> ActiveBrandDataCoroutineKt.getActiveBrandData(model, (Continuation) c), 3, null);
		ZaldaNexDashboardViewModel model1 = this.getKioskViewModel();
		BuildersKt.launch$default(ViewModelKt.getViewModelScope(model1), null, 0, (scope, c) -> ActiveSourceDataCoroutineKt.getActiveSourceData(model1, (Continuation) c), 3, null);
		ZaldaNexDashboardViewModel model2 = this.getKioskViewModel();
		BuildersKt.launch$default(ViewModelKt.getViewModelScope(model2), null, 0, (scope, c) -> ZaldaNexCoroutineKt.getZaldaNex(model2, (Continuation) c), 3, null);
		this.getKioskViewModel().getSelectedForms();
		ZaldaNexDashboardViewModel model3 = this.getKioskViewModel();
		BuildersKt.launch$default(ViewModelKt.getViewModelScope(model3), null, 0, (scope, c) -> AnyUnsyncedCandidateFlagCoroutineKt.getAnyUnsyncedCandidateFlag(model3, (Continuation) c), 3, null);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_kiosk_config_dashboard;
	}

	@Override
	public void navigateUp() {
		// Navigating up finishes the whole activity rather than popping a back stack entry.
		this.requireActivity().finish();
	}

	@Override
	public boolean shouldShowHeader() {
		// The built-in header is hidden for this screen.
		return false;
	}

	public Integer getScreenTitle() {
		return R.string.screen_build_kiosk_mode;
	}

	public final ZaldaNexDashboardViewModel getKioskViewModel() {
		// The first call creates the view model through the supplier chain, or retrieves it from
		// the owner's store; later calls return the same instance.
		return (ZaldaNexDashboardViewModel) this.viewModelLazy.getValue();
	}
}
