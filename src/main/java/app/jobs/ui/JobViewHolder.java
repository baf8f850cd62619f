/*
 * RecyclerView holder that keeps a JobAdBinding and hands the binding's root view to the base
 * class as the item view.
 */
package app.jobs.ui;

import androidx.recyclerview.widget.RecyclerView;

import binding2.JobAdBinding;

public final class JobViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final JobAdBinding binding;

    public JobViewHolder(JobAdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
