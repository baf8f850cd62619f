/*
 * Shows form items in a RecyclerView list adapter and gives each row one of two click handlers
 * that take two strings. Each item's own type number becomes its view type. onCreateViewHolder
 * turns that number into a holder that carries the matching handler. onBindViewHolder puts the
 * item into the row's binding and attaches a fresh click listener built from the holder and the
 * item.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.ShownFormItemBinding;

import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem;
import com.torteria.recruit.R;

import diff.DiffCallback;

import ui.inflate.InflaterHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.locationform.ClickHandler;

public final class FormItemAdapter extends ListAdapter {
    /**
     * Handler given to every holder created for view type 1; both handlers are set once in the
     * constructor and shared by all holders of their type.
     */
    public final Function2<String, String, Unit> onPrimaryClick;

    public final Function2<String, String, Unit> onSecondaryClick;

    /*
        Determines the view type of the item at a particular position in the list.
     */
    @Override
    public int getItemViewType(int position) {
        // The type is taken straight from the item, so only items of type 0 or 1 can be shown; any
        // other value makes onCreateViewHolder throw.
        return ((ShownFormItem)getCurrentList().get(position)).getType();
    }

    /*
        Binds the item and sets a listener to handle a click on it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FormItemViewHolder
        // instances.
        FormItemViewHolder holder = (FormItemViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ShownFormItem shownFormItem = (ShownFormItem)obj;
        Intrinsics.checkNotNullParameter(shownFormItem, "shownFormItem");
        holder.binding.setItem(shownFormItem);
        // A new listener is set on every bind, so a recycled row never keeps the listener of the
        // item it showed before.
        holder.binding.getRoot().setOnClickListener(new ClickHandler(holder, shownFormItem));
    }

    /*
        Inflates the item layout; view type 0 uses the secondary click handler, 1 the primary one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = InflaterHelper.inflaterFrom(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ShownFormItemBinding bindingView = (ShownFormItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_kiosk_form_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bindingView, "inflate(\n            Lay…          false\n        )");
        // The handler picked here stays with the holder for its whole life, and this stays correct
        // because RecyclerView only reuses a holder for items of the same view type.
        switch(viewType){
            case 0:
                return new FormItemViewHolder(bindingView, this.onSecondaryClick);
            case 1:
                return new FormItemViewHolder(bindingView, this.onPrimaryClick);
            default:
                throw new IllegalArgumentException();
        }

    }

    public FormItemAdapter(Function2<? super String, ? super String, Unit> onPrimaryClick, Function2<? super String, ? super String, Unit> onSecondaryClick) {
        // The casts only adjust generic types; ListAdapter uses this item callback to work out
        // which rows changed when a new list is submitted.
        super((DiffUtil.ItemCallback<ShownFormItem>) (DiffUtil.ItemCallback) new DiffCallback(1));
        this.onPrimaryClick = (Function2<String, String, Unit>) onPrimaryClick;
        this.onSecondaryClick = (Function2<String, String, Unit>) onSecondaryClick;
    }


}
