package candidates.list;

import androidx.recyclerview.widget.DiffUtil;

import com.torteria.candidate_ui.unsync.CandidateItemUiState;

import java.util.Objects;

/**
 * Diff of the unsynced-candidates list (CandidateItemAdapter passes mode 0, its only caller): a
 * row is the same record when its id and kind (job applicant or prospect) match; its contents
 * are the same when the whole item is equal.
 */
public final class CandidateItemDiffCallback extends DiffUtil.ItemCallback<CandidateItemUiState> {
    public final int mode;

    public CandidateItemDiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean areItemsTheSame(CandidateItemUiState oldItem, CandidateItemUiState newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId())
                && oldItem.isJobApplicant() == newItem.isJobApplicant();
    }

    @Override
    public boolean areContentsTheSame(CandidateItemUiState oldItem, CandidateItemUiState newItem) {
        return oldItem.equals(newItem);
    }
}
