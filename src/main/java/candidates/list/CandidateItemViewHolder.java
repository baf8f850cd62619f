package candidates.list;

import androidx.recyclerview.widget.RecyclerView;

import app.candidate.binding.CandidateItemBinding;

/**
 * One row of the unsynced-candidates list (CandidateItemAdapter); the binding's root is the item
 * view.
 */
public final class CandidateItemViewHolder extends RecyclerView.ViewHolder {
    public final CandidateItemBinding binding;

    public CandidateItemViewHolder(CandidateItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
