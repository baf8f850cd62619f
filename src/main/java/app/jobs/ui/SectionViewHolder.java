/*
 * RecyclerView holder that keeps a JobItemBinding for later binding and gives its root view to
 * RecyclerView.ViewHolder as the item view.
 */
package app.jobs.ui;

import androidx.recyclerview.widget.RecyclerView;

import binding2.JobItemBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final JobItemBinding binding;

    public SectionViewHolder(JobItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
