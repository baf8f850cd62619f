/*
 * Shows one section per JobItem, each with a choice group holding one button per ad in the job's
 * VelviVel list. Binding rebuilds the group's buttons from scratch and checks the first one. Only
 * after that does it attach a RadioCheckedListener, which reports the job and the chosen ad
 * through JobAdSelectionListener to onJobAdClick.
 */
package app.jobs.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.jobs_domain.ads.model.job.JobAdItem;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.recruit.R;

import kotlin.Unit;

import app.login.CandidateUtils;

import jobs.ui.ContextView;

import app.jobs.ui.SectionViewHolder;

import binding2.JobItemBinding;

import community.list.CommunityDiffCallback;

import jobs.ui.RadioCheckedListener;

import ui.inflate.InflaterHelper;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VelviVelAdapter extends ListAdapter<JobItem, RecyclerView.ViewHolder> {
    /**
     * Receives the job and the ad picked in its group.
     */
    public final Function2<JobItem, JobAdItem, Unit> onJobAdClick;

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object element = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(element, "currentList[position]");
        JobItem job = (JobItem) element;
        // Wraps this adapter so that a pick reaches onJobAdClick.
        JobAdSelectionListener selectedRadioButton = new JobAdSelectionListener(this);
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(selectedRadioButton, "selectedRadioButton");
        holder.binding.setItem(job);
        // The listener is removed first so that clearing, removing and re-checking buttons during
        // the rebuild report no picks. Otherwise a recycled row would fire for the job it showed
        // before.
        holder.binding.typeGroup.setOnCheckedChangeListener(null);
        holder.binding.typeGroup.clearCheck();
        holder.binding.typeGroup.removeAllViews();
        Iterator<JobAdItem> iterator = ((Iterable)job.getVelviVel()).iterator();
        for(int index = 0;iterator.hasNext();index++){
            JobAdItem item = iterator.next();
            // Guards the counter against int overflow. Past Integer.MAX_VALUE it wraps negative,
            // and throwIndexOverflow is raised.
            if (index< 0){
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ContextView button = new ContextView(holder.binding.getRoot().getContext());
            Intrinsics.checkNotNullParameter((JobAdItem) item, "jobAd");
            // The button id equals the ad's index in getVelviVel(), so a checked id is that ad's
            // position in the list.
            button.setId(index);
            button.setLetterSpacing(0.03F);
            button.setTextSize(14.0F);
            button.setTextColor(button.getContext().getColor(R.color.smokey_grey));
            // The language id is parsed as a BCP 47 tag and shown by its display name in the
            // device's default locale.
            String displayLanguage = Locale.forLanguageTag(((JobAdItem) item).getLanguage_id()).getDisplayLanguage();
            // Fills the jobs_ads_radio_button_text format with job title, visibility label and
            // language, in that order.
            String buttonText = button.getContext().getString(R.string.jobs_ads_radio_button_text,  ((JobAdItem) item).getJob_title(), CandidateUtils.getVisibilityLabel(((JobAdItem) item).getVisibility()), displayLanguage);
            button.setText((CharSequence)buttonText);
            // setPadding takes raw pixels, so the left padding is 40 px whatever the screen
            // density.
            button.setPadding(40, 0, 0, 0);
            holder.binding.typeGroup.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Checks the first ad, id 0, while no listener is attached, so the default choice is not
        // reported.
        holder.binding.typeGroup.check(0);
        holder.binding.typeGroup.setOnCheckedChangeListener(new RadioCheckedListener(job, selectedRadioButton));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JobItemBinding inflate = JobItemBinding.inflate(InflaterHelper.inflaterFrom(parent, "parent"), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new SectionViewHolder(inflate);
    }

    public VelviVelAdapter(Function2<? super JobItem, ? super JobAdItem, Unit> onJobAdClick) {
        super((DiffUtil.ItemCallback<JobItem>) (DiffUtil.ItemCallback) new CommunityDiffCallback(2));
        this.onJobAdClick = (Function2<JobItem, JobAdItem, Unit>) onJobAdClick;
    }
}
