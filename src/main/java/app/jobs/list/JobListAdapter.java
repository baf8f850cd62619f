/*
 * Shows a list of jobs, one row per JobItem, and lets the user tick rows. Each bind fills the row
 * from the job. It may pass the name, location and identifier through CandidateUtils.highlightText
 * against the search string given at construction. It also wires row and checkbox clicks to a
 * JobCheckListener for that position. That listener sets the item's selected flag, refreshes the
 * row and calls onJobClick, and getSelectedCount then counts flagged items in the current list.
 * List diffing comes from a CommunityDiffCallback.
 */
package app.jobs.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bg.n_2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torteria.jobs_domain.ads.model.job.JobAdItem;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.recruit.R;

import app.login.CandidateUtils;

import app.checkbox.CheckBoxClickListener;

import app.jobs.ui.JobViewHolder;

import binding2.JobAdBinding;

import community.list.CommunityDiffCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.inflate.InflaterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class JobListAdapter extends ListAdapter<JobItem, RecyclerView.ViewHolder> {
    /**
     * Search text is fixed for the adapter's lifetime. It must be non-null, which the constructor
     * checks, because every bind lowercases it.
     */
    public final String searchedString;
    /**
     * Called with a job after its checked state changes, by way of JobCheckListener.
     */
    public final Function1<JobItem, Unit> onJobClick;

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        JobViewHolder holder = (JobViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String str = searchedString;
        Object element = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(element, "currentList[position]");
        JobItem job = (JobItem) element;
        String searchedString = str;
        // Created on each bind so the listener holds this row's position. The row click and the
        // checkbox click below share it.
        JobCheckListener onCheckClicked = new JobCheckListener(this,i);
        Intrinsics.checkNotNullParameter(searchedString, "searchedString");
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(onCheckClicked, "onCheckClicked");
        holder.binding.setItem(job);
        // Bound now, so the highlighted texts set below are not overwritten by a later rebind.
        holder.binding.executePendingBindings();
        // Both sides are lowercased with Locale.ROOT before being passed to n_2.X, so the test
        // ignores letter case and the device locale. The field is still displayed in its original
        // case.
        String lowercase = job.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowercase2 = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // When n_2.X returns true, the name is shown through highlightText with cerulean_blue;
        // otherwise it is shown as plain text. Location and identifier follow the same pattern.
        holder.binding.nameText.setText(n_2.X(lowercase, lowercase2, false, 2) ? CandidateUtils.INSTANCE.highlightText(job.getName(), holder.binding.getRoot().getContext(), str, R.color.cerulean_blue) : job.getName());
        String lowercase3 = job.getLocation().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowercase4 = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        holder.binding.locationText.setText(n_2.X(lowercase3, lowercase4, false, 2) ? CandidateUtils.INSTANCE.highlightText(job.getLocation(), holder.binding.getRoot().getContext(), str, R.color.cerulean_blue) : job.getLocation());
        String identifier = job.getIdentifier();
        // The identifier may be null, and then identifierText is not set during this bind.
        if (identifier != null) {
            String lowercase5 = identifier.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercase5, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowercase6 = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercase6, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            TextView textView = holder.binding.identifierText;
            CharSequence identifierText;
            if (n_2.X(lowercase5, lowercase6, false, 2)) {
                identifierText = CandidateUtils.INSTANCE.highlightText(job.getIdentifier(), holder.binding.getRoot().getContext(), str, R.color.cerulean_blue);
            } else {
                identifierText = job.getIdentifier();
            }
            textView.setText(identifierText);
        }
        // The ad count is both the quantity that picks the plural form and the number formatted
        // into it. For example, 3 ads gives the form for 3 with 3 as its argument.
        holder.binding.counterText.setText(holder.binding.getRoot().getContext().getResources().getQuantityString(R.plurals.jobs_ads_count_text, job.getVelviVel().size(), Integer.valueOf(job.getVelviVel().size())));
        // Only the first ad supplies language and visibility. With no ads these two texts are left
        // unchanged.
        JobAdItem jobAdItem = (JobAdItem) CollectionsKt.firstOrNull(job.getVelviVel());
        if (jobAdItem != null) {
            // The language id is used as a Locale language code and shown as that language's
            // display name in the device's default locale.
            holder.binding.languageText.setText(new Locale(jobAdItem.getLanguage_id()).getDisplayLanguage());
            holder.binding.stateText.setText(CandidateUtils.getVisibilityLabel(jobAdItem.getVisibility()));
        }
        View llJobDetails = holder.binding.detailsLayout;
        Intrinsics.checkNotNullExpressionValue(llJobDetails, "binding.llJobDetails");
        // 0 and 8 are View.VISIBLE and View.GONE. The details block shows only when the job has
        // exactly one ad, so it is hidden for 0 or 2 ads.
        llJobDetails.setVisibility(job.getVelviVel().size() == 1 ? 0 : 8);
        MaterialCheckBox cbSelectedJobs = holder.binding.checkBox;
        Intrinsics.checkNotNullExpressionValue(cbSelectedJobs, "binding.cbSelectedJobs");
        // Row click and checkbox click both go through CheckBoxClickListener with the same
        // callback. They differ only in argument order and the trailing number.
        holder.binding.getRoot().setOnClickListener(new CheckBoxClickListener(cbSelectedJobs, onCheckClicked,2));
        holder.binding.checkBox.setOnClickListener(new CheckBoxClickListener(onCheckClicked, cbSelectedJobs,3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        JobAdBinding inflate = JobAdBinding.inflate(InflaterHelper.inflaterFrom(parent, "parent"), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new JobViewHolder(inflate);
    }

    /**
     * Scans the whole current list and counts items whose selected flag is set. An empty list
     * gives 0.
     */
    public final int getSelectedCount() {
        Iterable currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        Collection arrayList = new ArrayList();
        for (Object element : currentList) {
            JobItem jobItem = (JobItem) element;
            if (jobItem.isSelected()) {
                arrayList.add(element);
            }
        }
        return arrayList.size();
    }

    public JobListAdapter(String searchedString, Function1<? super JobItem, Unit> onJobClick) {
        // The double cast only adapts CommunityDiffCallback's generic type to the ListAdapter's
        // item type.
        super((DiffUtil.ItemCallback<JobItem>) (DiffUtil.ItemCallback) new CommunityDiffCallback(2));
        Intrinsics.checkNotNullParameter(searchedString, "searchedString");
        this.searchedString = searchedString;
        this.onJobClick = (Function1<JobItem, Unit>) onJobClick;
    }
}
