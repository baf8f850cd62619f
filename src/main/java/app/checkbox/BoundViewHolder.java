/*
 * Holds a row's community-item binding and hands its root view to the ViewHolder, so the adapter
 * reaches the row's views through binding.
 */
package app.checkbox;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommunityItemBinding;

 public final class BoundViewHolder extends RecyclerView.ViewHolder {

    public final CommunityItemBinding binding;

    public BoundViewHolder(CommunityItemBinding communityItemBinding) {
        super(communityItemBinding.root);
        binding = communityItemBinding;
    }
}
