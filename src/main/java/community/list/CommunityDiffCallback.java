/*
 * Compares list items for DiffUtil, with type choosing the item class: 0 means CommunityItem, 1
 * means ImageGalleryItem and any other value means JobItem. Identity uses the id, the file or the
 * external id. Contents use equals on the whole item.
 */
package community.list;

import androidx.recyclerview.widget.DiffUtil;

import com.torteria.files.gallery.adapter.ImageGalleryItem;
import com.torteria.jobs_domain.ads.model.job.JobItem;

import java.util.Objects;

import app.community.model.CommunityItem;

public final class CommunityDiffCallback extends DiffUtil.ItemCallback {
    public CommunityDiffCallback(int type) {
        this.type = type;
    }

    public final int type;

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts assume every item is of the class chosen by type; CommunityAdapter passes 0,
        // so it compares CommunityItem objects.
        switch (this.type) {
            case 0:
                return Objects.equals((CommunityItem) oldItem, (CommunityItem) newItem);
            case 1:
                return Objects.equals((ImageGalleryItem) oldItem, (ImageGalleryItem) newItem);
            default:
                return Objects.equals((JobItem) oldItem, (JobItem) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                return Objects.equals(((CommunityItem) oldItem).id, ((CommunityItem) newItem).id);
            case 1:
                return Objects.equals(((ImageGalleryItem) oldItem).getFile(), ((ImageGalleryItem) newItem).getFile());
            default:
                return Objects.equals(((JobItem) oldItem).getExternalId(), ((JobItem) newItem).getExternalId());
        }
    }
}
