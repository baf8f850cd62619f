/*
 * Lists SelectedFormItem rows in a RecyclerView with swipe-reveal layouts. ListAdapter diffs
 * submissions through SuggestionDiffCallback's SelectedFormItem branch. The item's type becomes
 * the view type, which picks the callback given to each holder. Binding shares one
 * SwipeBinderHelper across all rows: it maps each externalItemId to its current layout and stored
 * state, restores that state on the rebound layout, and applies the helper's drag lock.
 */
package app.selectedform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;
import com.torteria.recruit.R;

import kotlin.Unit;

import binding.SwipeItemBinding;

import ui.inflate.InflaterHelper;

import app.location.SuggestionDiffCallback;

import app.locationform.ClickHandler;

import kotlin.jvm.functions.Function1;

import app.kiosk.swipe.SwipeBinderHelper;
import app.kiosk.swipe.SwipeStateListener;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedFormAdapter extends ListAdapter<SelectedFormItem, DeleteViewHolder> {
    public final Function1<String, Unit> onItemClick;
    public final Function1<String, Unit> onDeleteClick;

    /**
     * Shared by every row so stored states survive view recycling; its entries are keyed by
     * externalItemId.
     */
    public final SwipeBinderHelper swipeHelper;

    public SelectedFormAdapter(Function1<? super String, Unit> onItemClick,
            Function1<? super String, Unit> onDeleteClick) {
        // Mode 2 reaches the default SelectedFormItem branch; the double cast is needed because
        // SuggestionDiffCallback extends the raw ItemCallback.
        super((DiffUtil.ItemCallback<SelectedFormItem>) (DiffUtil.ItemCallback) new SuggestionDiffCallback(2));

        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onDeleteClick = (Function1<String, Unit>) onDeleteClick;
        this.swipeHelper = new SwipeBinderHelper();

        swipeHelper.exclusiveOpen = true;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder accepts only types 0 and 1, so any other item type makes row creation
        // throw.
        return getCurrentList().get(position).type;
    }

    @Override
    public DeleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterHelper.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself, and the final null
        // selects the default binding component.
        SwipeItemBinding binding = (SwipeItemBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.adapter_selected_form_item, parent, false, null
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");

        // Example: an item with type 0 yields a holder carrying onDeleteClick, type 1 a holder
        // carrying onItemClick, and type 2 an IllegalArgumentException.
        switch (viewType) {
            case 0:
                return new DeleteViewHolder(binding, onDeleteClick);

            case 1:
                return new DeleteViewHolder(binding, onItemClick);

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(DeleteViewHolder holder, int position) {
        DeleteViewHolder deleteViewHolder = holder;

        Intrinsics.checkNotNullParameter(deleteViewHolder, "holder");

        Object obj = (Object) getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");

        SelectedFormItem selectedFormItem = (SelectedFormItem) obj;
        SwipeBinderHelper binderHelper = swipeHelper;

        Intrinsics.checkNotNullParameter(selectedFormItem, "selectedFormItem");
        Intrinsics.checkNotNullParameter(binderHelper, "binderHelper");

        deleteViewHolder.binding.setItem(selectedFormItem);
        deleteViewHolder.binding.deleteLayout.setOnClickListener(new ClickHandler(deleteViewHolder, selectedFormItem));

        SwipeRevealLayout swipeRevealLayout = deleteViewHolder.binding.swipeLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRevealLayout, "binding.swipeLayout");

        // Never null, because SelectedFormItem's constructor rejects a null externalItemId, so the
        // helper's maps always get a real key.
        String key = selectedFormItem.externalItemId;

        Intrinsics.checkNotNullParameter(swipeRevealLayout, "swipeLayout");

        Intrinsics.checkNotNullParameter(key, "id");

        // Example: a layoutCount of 0 or 1 requests a layout, while 2 or more skips it.
        boolean z = true;
        if (swipeRevealLayout.layoutCount >= 2) {
            z = false;
        }


        if (z) {
            swipeRevealLayout.requestLayout();

        }
        // A recycled layout may still be mapped under its previous item's key, so that mapping is
        // dropped before the new one is added. For example, layout L moving from "a" to "b" leaves
        // only b mapped to L. values().remove drops a single matching entry.
        binderHelper.layouts.values()
                    .remove(swipeRevealLayout);
        binderHelper.layouts.put(key, swipeRevealLayout);

        swipeRevealLayout.mAborted = true;
        androidx.customview.widget.ViewDragHelper helper = swipeRevealLayout.mDragHelper;

        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDragHelper");

            throw null;
        }

        // abort cancels any drag or settle still running from the previous item; a null
        // mDragHelper raises UninitializedPropertyAccessException instead.
        helper.abort();
        // Replaced on each bind so drag changes are reported under the key of the item now shown.
        swipeRevealLayout.setDragStateChangeListener(new SwipeStateListener(binderHelper, key, swipeRevealLayout));

        // An unseen key starts at state 0 and is shown closed; a known key restores its stored
        // state, so state 2, for example, reopens the row.
        if (!binderHelper.states.containsKey(key)) {
            binderHelper.states.put(key, 0);

            swipeRevealLayout.close(false);
        } else {
            Object obj2 = binderHelper.states.get(key);
            Intrinsics.checkNotNull(obj2);

            // States 0, 1 and 4 show the item closed, any other state shows it open
            int intValue = ((Number) obj2).intValue();
            if (intValue == 0 || intValue == 1 || intValue == 4) {
                swipeRevealLayout.close(false);
            } else {
                swipeRevealLayout.open(false);
            }
        }

        // Drag is locked exactly when the key is in lockedIds, so a lock set for the layout's
        // previous item is cleared on rebind.
        swipeRevealLayout.setLockDrag(binderHelper.lockedIds.contains(key));
        // The delete-icon handler gets the helper, while deleteLayout's handler above gets the
        // holder.
        deleteViewHolder.binding.showDeleteIcon.setOnClickListener(new ClickHandler(binderHelper, selectedFormItem));
    }
}
