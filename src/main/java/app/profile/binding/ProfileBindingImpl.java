/*
 * Binds the profile layout: it maps the inflated views, owns two included bindings (the settings
 * row and a loading overlay), and turns variable changes into bits of dirtyFlags. Setters and
 * onFieldChange set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, updates only the views whose inputs changed, then runs the included bindings.
 * The loading overlay follows the view model's uiState and is shown only while that flow's value
 * is LoadState.LOADING. The bits are 0x1 settings row, 0x2 uiState, 0x4 itemTitle, 0x8 name, 0x10
 * subtitle, 0x20 viewModel and 0x40 full invalidation.
 */
package app.profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.j_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.torteria.profile_ui.profile.ProfileViewModel;
import com.torteria.recruit.R;

import app.base.BaseViewModel;
import app.input.ViewBindings;
import kotlinx.coroutines.flow.StateFlow;
import app.debounce.LoadState;
import app.ui.binding.LoadingBaseBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileBindingImpl extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // Eleven slots in total. Slot 0 includes the loading layout at slot 5, and slot 3 includes
        // the settings row at slot 4, which is why the constructor casts those two entries to
        // bindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] {"sr_loading_view_no_background"}, new int[] {5}, new int[] {R.layout.sr_loading_view_no_background});
        includedLayouts.setIncludes(3, new String[] {"settings_item_layout"}, new int[] {4}, new int[] {R.layout.settings_item_layout});
        // Views with ids take slots 6 to 10. Slots 1 and 2 are not listed here and are read by
        // index as nameView and subtitleView.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.linearLayout, 6);
        viewIndexes.put(R.id.siv_user_image, 7);
        viewIndexes.put(R.id.tv_logout, 8);
        viewIndexes.put(R.id.tv_sync_candidates, 9);
        viewIndexes.put(R.id.tv_user_consent, 10);
    }
    /**
     * Loading overlay binding taken from slot 5; unlike settingsItem, it is not exposed by
     * ProfileBinding.
     */
    public final LoadingBaseBinding loadingInclude;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;
    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 11-slot array using the include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexes));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means slot 0 is the settings row and slot 1 the uiState flow,
        // matching the cases in onFieldChange. The view at bindings[6] is the linearLayout id view
        // passed as llContent.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (SettingsItemBinding) bindings[4]
            , (ShapeableImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each included binding is registered with this one as its container.
        this.loadingInclude = (LoadingBaseBinding) bindings[5];
        if (loadingInclude != null) {
            setContainedBinding(loadingInclude);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding settingsItemBinding = this.settingsItem;
        if (settingsItemBinding != null) {
            setContainedBinding(settingsItemBinding);
        }
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings writes all views, including the
        // version string.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner component) {
        // Forwards the owner to both included bindings so they share this screen's lifecycle.
        super.setLifecycleOwner(component);
        this.settingsItem.setLifecycleOwner(component);
        this.loadingInclude.setLifecycleOwner(component);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR: a full invalidation replaces any pending bits
                // with 0x40, which every mask in executeBindings includes.
                dirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so they also redraw in full.
        this.settingsItem.invalidateAll();
        this.loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.settingsItem.hasPendingBindings()) {
            return true;
        }
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the settings row and 1 is the uiState flow; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItem((SettingsItemBinding) object, fieldId);
            case 1 :
                return onChangeLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItem(SettingsItemBinding settingsItem, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(StateFlow loading, int fieldId) {
        // Sets bit 0x2 so the uiState block in executeBindings rereads the flow's value.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemTitle(@Nullable String ItemTitle) {
        // Each setter stores the value, sets its own bit under the lock, notifies listeners with
        // its BR id and schedules a rebind. The views change later in executeBindings, not here.
        this.itemTitle = ItemTitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.itemTitle);
        requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x8 drives nameView.
        this.name = Name;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.name);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x10 drives this layout's subtitleView, not the settings row's subtitle.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.subtitle);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Bit 0x20 makes executeBindings reread uiState from the new view model and pass it to
        // j_2.a again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = this.itemTitle;
        String name = this.name;
        String subtitle = this.subtitle;
        // The view model is read through the BaseViewModel type, which is where uiState is taken
        // from.
        BaseViewModel viewModel = this.viewModel;
        boolean loading = false;

        // The 0x62 mask covers full invalidation, a new view model or a uiState change. Example:
        // setViewModel followed by a rebind gives flags 0x20, and 0x20 & 0x62 is nonzero, so the
        // flow is reread.
        if ((dirtyFlags & 0x62L) != 0) {
            StateFlow uiState;
            if (viewModel != null) {
                uiState = viewModel.uiState;
            } else {
                uiState = null;
            }
            // Passes the current flow, or null, to j_2.a under local field 1, the id that
            // onFieldChange routes to onChangeLoading.
            j_2.a(this, 1, uiState);
            // A null view model, a null flow or any value other than LoadState.LOADING leaves
            // loading false.
            if ((uiState != null ? (LoadState) uiState.getValue() : null) == LoadState.LOADING) {
                loading = true;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Uses the same mask as above, so the overlay's visibility is set whenever loading was
            // recomputed.
            ViewBindings.bindVisibleOrGone(this.loadingInclude.getRoot(), loading);
        }
        // The 0x44 mask means itemTitle or full invalidation. The title is handed to the settings
        // row binding, which applies it in its own pass below.
        if ((dirtyFlags & 0x44L) != 0) {
            this.settingsItem.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full invalidation sets the row's subtitle, to the app version string
            // resource; no setter here changes it.
            this.settingsItem.setSubtitle(getRoot().getResources().getString(R.string.app_version_text));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The 0x50 mask means the subtitle bit or full invalidation; the value goes to this
            // layout's subtitleView, not to the settings row.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        // Runs the included bindings last, so values handed to settingsItem in this pass reach its
        // views now.
        executeBindingsOn(this.settingsItem);
        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An unknown variable id leaves the state untouched and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.itemTitle == variableId) {
            setItemTitle((String) variable);
        }
        else if (com.torteria.recruit.BR.name == variableId) {
            setName((String) variable);
        }
        else if (com.torteria.recruit.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
