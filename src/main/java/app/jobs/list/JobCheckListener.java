/*
 * Per-row callback that stores a new checked state on the job at a fixed adapter position,
 * refreshes that row, then reports the job through the adapter's onJobClick.
 */
package app.jobs.list;

import com.torteria.jobs_domain.ads.model.job.JobItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JobCheckListener extends Lambda implements Function1 {
    public final JobListAdapter adapter;
    public final int position;

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        // The selection is written into the list item itself, and getSelectedCount later reads it.
        // A null argument fails the unboxing with NullPointerException.
        this.adapter.getCurrentList().get(this.position).setSelected(booleanValue);
        this.adapter.notifyItemChanged(this.position);
        JobListAdapter jobListAdapter = this.adapter;
        Function1 function1 = jobListAdapter.onJobClick;
        // The item is read again after the refresh, so onJobClick receives the same object whose
        // selected flag was just set.
        Object obj2 = jobListAdapter.getCurrentList().get(this.position);
        Intrinsics.checkNotNullExpressionValue(obj2, "currentList[position]");
        function1.invoke((JobItem) obj2);
        return Unit.INSTANCE;
    }

    public JobCheckListener(JobListAdapter jobListAdapter, int i) {
        super(1);
        this.adapter = jobListAdapter;
        this.position = i;
    }
}
