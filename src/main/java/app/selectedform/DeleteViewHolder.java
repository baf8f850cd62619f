/*
 * Holds a selected-form row's swipe binding plus one String callback; SelectedFormAdapter passes
 * it the delete or the item-click callback, depending on the row's view type.
 */
package app.selectedform;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import binding.SwipeItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;

    public final SwipeItemBinding binding;
    public final Function1<String, Unit> deleteAction;

    public DeleteViewHolder(SwipeItemBinding binding,
            Function1<? super String, Unit> deleteAction) {
        super(binding.getRoot());

        // A null callback throws NullPointerException before either field is set.
        Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");

        this.binding = binding;
        this.deleteAction = (Function1<String, Unit>) deleteAction;
    }
}
