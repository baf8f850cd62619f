/*
 * Recycler row holder whose item view is the binding's root, keeping the binding for filling child
 * views.
 */
package jobs.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommunityFormsBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CommunityFormsBinding binding;

    public BindingViewHolder(CommunityFormsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
