/*
 * Kiosk settings dialog built with data binding on KioskSettingsViewModel. The constructor sets up
 * a lazy ViewModel whose owner, store, creation extras and factory all come from this fragment
 * through the provider lambdas. onCreateView inflates and keeps the binding. onViewCreated binds
 * the view model, passes a block that registers settings observers along with the view lifecycle's
 * scope, wires the save and cancel buttons, and starts GetSettingsDialogDetails in the view
 * model's scope. populateSpinner fills a spinner's adapter, selection and prompt. A save calls
 * entryPointProvider before the dialog dismisses itself.
 */
package app.zaldanex;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import binding.KioskSettingsBinding;
import com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel;

import kotlin.Lazy;
import ed.i_2;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BrandsDialogFragment extends BaseHiltFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Called by the save path of SettingsClickListener after any saves and before dismissal.
     */
    public final kotlin.jvm.functions.Function0<Unit> entryPointProvider;
    /**
     * Assigned in onCreateView; every reader checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public KioskSettingsBinding binding;
    /**
     * Holds the ViewModel, created on first getValue rather than at construction.
     */
    public final Lazy viewModel$delegate;

    public BrandsDialogFragment(kotlin.jvm.functions.Function0<Unit> entryPointProvider) {
        this.entryPointProvider = entryPointProvider;
        // OwnerHolder returns this fragment and OwnerProvider casts it to ViewModelStoreOwner. The
        // lazy wrapper computes that owner once and shares it among the store, extras and factory
        // providers, so the ViewModel is scoped to this fragment.
        OwnerHolder ownerProducer = new OwnerHolder(this);
        Lazy ownerDelegate = LazyKt.lazy(i_2.NONE, new OwnerProvider(ownerProducer));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(KioskSettingsViewModel.class), new ViewModelStoreProvider(ownerDelegate), new CreationExtrasProvider(null, ownerDelegate), new ViewModelFactoryProvider(this, ownerDelegate));
    }

    public final KioskSettingsViewModel getViewModel() {
        // The first call creates the ViewModel from the fragment's store and factory, so it has to
        // come after the fragment is attached.
        return (KioskSettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is replaced.
        setStyle(0, com.torteria.recruit.R.style.AlertDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Static reads left over from the inlined binding inflate(); their values are unused.
        int initFlag = KioskSettingsBinding.ZERO;
        // attachToParent is false because the returned root is added by the fragment machinery,
        // not by inflate.
        KioskSettingsBinding inflate = DataBindingUtil.inflate(inflater, com.torteria.recruit.R.layout.dialog_brands, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Kept for onViewCreated and for SettingsClickListener, which read the spinners through
        // it.
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KioskSettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable; the helper above always throws.
            throw null;
        }
        settingsBinding.setViewModel(getViewModel());
        KioskSettingsBinding kioskSettingsBinding2 = this.binding;
        if (kioskSettingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ties binding observation to the view's lifecycle, so it stops when the dialog's view is
        // destroyed even though the fragment may live on.
        kioskSettingsBinding2.setLifecycleOwner(getViewLifecycleOwner());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each run of the block builds a new SettingsObserver for this fragment; using the view
        // lifecycle scope ties its observation to the view rather than the fragment.
        uf.a_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, (scope, c) -> new SettingsObserver(this).registerObservers((kotlin.coroutines.Continuation) c), 3, null);
        KioskSettingsBinding kioskSettingsBinding5 = this.binding;
        if (kioskSettingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 selects the save branch of SettingsClickListener.
        kioskSettingsBinding5.saveButton.setOnClickListener(
                new SettingsClickListener(this, 0));
        KioskSettingsBinding kioskSettingsBinding6 = this.binding;
        if (kioskSettingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 1 falls to the default branch, which only dismisses.
        kioskSettingsBinding6.cancelButton.setOnClickListener(
                new SettingsClickListener(this, 1));
        KioskSettingsViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs in the view model's scope, which outlives this view, to load the dialog's details.
        uf.a_2.v(ViewModelKt.getViewModelScope(viewModel), null, 0, new GetSettingsDialogDetails(viewModel, null), 3, null);
    }

    /**
     * Static helper that takes the fragment explicitly. Its items become the adapter's contents,
     * and SettingsClickListener saves only items that are SourceOption or BrandOption.
     * activityTypeIndex must be a valid position in activityNames, and title is a string resource
     * id used as the prompt.
     */
    public static final void populateSpinner(BrandsDialogFragment fragment, Spinner spinner, int title, List activityNames, int activityTypeIndex) {
        Objects.requireNonNull(fragment);
        // requireContext throws IllegalStateException if the fragment is not attached.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(fragment.requireContext(), 17367048, activityNames);
        arrayAdapter.setDropDownViewResource(17367049);
        spinner.setAdapter(arrayAdapter);
        // Passing false selects the item without animation.
        spinner.setSelection(activityTypeIndex, false);
        spinner.setPrompt(fragment.getResources().getString(title));
        spinner.setGravity(Gravity.CENTER);
    }
}
