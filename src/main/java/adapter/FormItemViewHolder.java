/*
 * Holds one form row's data binding together with the two-string click handler that the adapter
 * chose for the row's view type; the binding's root view becomes the holder's item view.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.ShownFormItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FormItemViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_PRIMARY;

    public final ShownFormItemBinding binding;

    /**
     * Fixed at creation and never null, because the constructor checks it.
     */
    public final Function2<String, String, Unit> onClick;

    static {
        TYPE_PRIMARY = 0;
    }

    public FormItemViewHolder(ShownFormItemBinding binding, Function2<? super String, ? super String, Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = (Function2<String, String, Unit>) onClick;
    }
}
