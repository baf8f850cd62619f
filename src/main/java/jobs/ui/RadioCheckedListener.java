/*
 * Forwards a radio group's selection to a callback as an item paired with its chosen option. The
 * constructor fixes the mode: type 0 holds a CommunityItem and looks options up in its forms list,
 * and type 1 holds a JobItem and uses getVelviVel(). The item and callback are fixed at
 * construction and reused for every check change.
 */
package jobs.ui;

import android.widget.RadioGroup;

import app.community.model.CommunityItem;
import app.jobs.ui.SectionViewHolder;

import com.torteria.jobs_domain.ads.model.job.JobItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object item;
    public final Function2 selectedRadioButton;

    public RadioCheckedListener(CommunityItem communityItem, Function2 selectedRadioButton) {
        this.type = 0;
        this.item = communityItem;
        this.selectedRadioButton = selectedRadioButton;
    }

    public RadioCheckedListener(JobItem job, Function2 selectedRadioButton) {
        this.type = 1;
        this.item = job;
        this.selectedRadioButton = selectedRadioButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is used directly as a list index, so radio button ids must equal positions in
        // getForms() or getVelviVel().
        switch(type){
            // For example, with a community item, checkedId 2 passes forms.get(2), the third form,
            // to the callback.
            case 0:
                CommunityItem communityItem = (CommunityItem) item;
                Function2 selectedRadioButton = (Function2) this.selectedRadioButton;
                // Fails before the callback runs when the item or the callback is null.
                Intrinsics.checkNotNullParameter(communityItem, "$communityItem");
                Intrinsics.checkNotNullParameter(selectedRadioButton, "$selectedRadioButton");
                selectedRadioButton.invoke(communityItem, communityItem.forms.get(checkedId));
                break;
            // Any type other than 0 takes the job path, though the constructors only ever set 0 or
            // 1.
            default:
                JobItem job = (JobItem) item;
                Function2 selectedRadioButton1 = (Function2) this.selectedRadioButton;
                Function2 event = selectedRadioButton1;

                // Unused read of the view type constant
                int viewType = SectionViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(job, "$job");
                Intrinsics.checkNotNullParameter(event, "$selectedRadioButton");
                event.invoke(job, job.getVelviVel().get(checkedId));
        }
    }
}
