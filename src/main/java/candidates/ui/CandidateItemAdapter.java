/*
 * Inflates one data-bound candidate row per view holder and binds each row to the list item at its
 * position. The diff callback given to ListAdapter decides which rows change when a new list is
 * submitted.
 */
package candidates.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.candidate.binding.CandidateItemBinding;

import candidates.list.CandidateItemDiffCallback;
import candidates.list.CandidateItemViewHolder;

import com.torteria.candidate_ui.unsync.CandidateItemUiState;
import com.torteria.recruit.R;

import ui.inflate.InflaterHelper;

/** RecyclerView adapter that renders {@link CandidateItemUiState}s in the candidates list. */
public final class CandidateItemAdapter extends ListAdapter<CandidateItemUiState, CandidateItemViewHolder> {
    public CandidateItemAdapter() {
        super(new CandidateItemDiffCallback(0));
    }

    @Override
    public CandidateItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterHelper.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CandidateItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.candidate_item_layout, parent, false);
        return new CandidateItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CandidateItemViewHolder holder, int position) {
        CandidateItemUiState candidateItemUiState = getCurrentList().get(position);
        holder.binding.setCandidateItem(candidateItemUiState);
    }

    @Override
    public int getItemCount() {
        // Counts the same current list that onBindViewHolder reads, so every bound position is in
        // range.
        return getCurrentList().size();
    }
}
