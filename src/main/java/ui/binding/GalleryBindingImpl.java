/*
 * Implements the gallery binding, whose only view work is attaching two click listeners on the
 * first pass. The view model set through setViewModel or setVariable is not pushed into any view;
 * onItemClick reads it on each press and launches a GalleryCloseFragmentCoroutine or a
 * GalleryDeleteElementCoroutine in its scope, chosen by the button's position.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.input.ViewBindings;

import app.clicks.PositionClickListener;

import com.torteria.files.gallery.GalleryViewModel;
import com.torteria.recruit.R;

import app.files.gallery.GalleryCloseFragmentCoroutine;
import app.files.gallery.GalleryDeleteElementCoroutine;

import uf.a_2;
import androidx.lifecycle.ViewModelKt;

public class GalleryBindingImpl extends GalleryBinding implements PositionClickListener.ClickCallback  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Position 1, attached to the forward button; onItemClick launches
     * GalleryCloseFragmentCoroutine for it.
     */
    public final View.OnClickListener mCallback16;
    // bit 0: viewModel, bit 1: initial binding
    public long dirtyFlags = -1L;

    /**
     * Position 2, attached to the back button; onItemClick launches GalleryDeleteElementCoroutine
     * for it.
     */
    public final View.OnClickListener mCallback17;
    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass: 2 back button, 5 guideline, 1 forward image, 3 photo
        // pager, 4 thumbnail list; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback16 = new PositionClickListener(this, 1);
        this.mCallback17 = new PositionClickListener(this, 2);
        // Leaves only bit 1 set, so the first pass attaches the listeners.
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; mapBindings is asked for six slots, 0 to 5.
        sViewsWithIds.put(R.id.photo_view_pager, 3);
        sViewsWithIds.put(R.id.rv_gallery, 4);
        sViewsWithIds.put(R.id.guideline_mid, 5);
    }
    public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so setter calls during binding count toward
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0, set by setViewModel, is tested nowhere, so a new view model only changes what the
        // next click uses.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.bindOnClick(this.backButton, mCallback17);
            ViewBindings.bindOnClick(this.forwardButton, mCallback16);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        // No observable fields are registered, so field changes are always ignored.
        default:
            return false;
        }
    }
    @Override
    public void setViewModel(com.torteria.files.gallery.GalleryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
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
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                // Read at click time; without a view model the click does nothing.
                GalleryViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // launched in the view model's coroutine scope
                    a_2.v(ViewModelKt.getViewModelScope(viewModel), null, 0, new GalleryCloseFragmentCoroutine(viewModel, null), 3, null);
                }
                break;
            }
            case 2: {
                GalleryViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // launched in the view model's coroutine scope
                    a_2.v(ViewModelKt.getViewModelScope(viewModel), null, 0, new GalleryDeleteElementCoroutine(viewModel, null), 3, null);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            // A variable of another type fails the cast with ClassCastException; null is accepted
            // and clears the view model.
            setViewModel((com.torteria.files.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
