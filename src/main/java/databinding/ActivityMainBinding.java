/*
 * Looks up the layout's two id-bearing views into fixed slots and keeps a dirty mask, so the
 * data-binding runtime knows when a rebind is pending. The constructor maps the views, tags the
 * root and marks everything dirty. With nothing to bind, executeBindings only clears the mask.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torteria.recruit.R;

/** Binding of activity_main (the main activity's toolbar and navigation host); it has no variables. */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Slot of each id-bearing view in the array that mapBindings fills; slot 0 is the root, so the
     * array is sized 3.
     */
    private static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.toolbar, 1);
        VIEW_INDEXES.put(R.id.nav_host_fragment, 2);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 1.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.navHostFragment = (FragmentContainerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
