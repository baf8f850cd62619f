/*
 * Maps a text section's root and its two text views into fields, with no variables, expressions or
 * observed objects. Dirty flags exist only so that hasPendingBindings reports one pass after each
 * invalidation.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torteria.recruit.R;

public class SectionTextBindingImpl extends SectionTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_section_name, 1);
        VIEWS_WITH_IDS.put(R.id.tv_section_text, 2);
    }

    public SectionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No included layouts; three slots, the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private SectionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only clears the flags and hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1, which is enough for hasPendingBindings to report work until the
        // next pass.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

         requestRebind();
    }


        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
