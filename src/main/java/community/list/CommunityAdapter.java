/*
 * Shows communities as rows with check boxes. Each row shows the name, highlighted where it
 * matches the search text, and a plural count of its forms. Row and check box clicks go through
 * CommunityCheckLambda, which stores the new selection on the item, rebinds the row and passes the
 * item to onCheckedChange. A community whose forms are all assigned is shown disabled in grey, and
 * the default text colors captured from the first created row are restored when a recycled row is
 * bound to a selectable item.
 */
package community.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommunityItemBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torteria.recruit.R;

import app.checkbox.BoundViewHolder;
import app.checkbox.CheckBoxClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.community.model.CommunityItem;
import app.community.model.FormItem;

import app.login.CandidateUtils;
import kotlin.collections.CollectionsKt;

public final class CommunityAdapter extends ListAdapter {
    /**
     * Lowercased with Locale.ROOT on every bind, so it must not be null.
     */
    public final String searchedText;
    /**
     * Receives the changed item after each row or check box click.
     */
    public final Function1<CommunityItem, Unit> onCheckedChange;
    /**
     * Default colors from the first inflated row, kept so the grey applied to disabled rows can be
     * undone when views are recycled.
     */
    private ColorStateList titleColors;
    private ColorStateList subtitleColors;
    private ColorStateList checkBoxColors;

    public CommunityAdapter(String str, Function1<? super CommunityItem, Unit> function1) {
        super(new CommunityDiffCallback(0));
        this.searchedText = str;
        this.onCheckedChange = (Function1<CommunityItem, Unit>) function1;
    }

    /**
     * Counts items whose selected flag is true; for example, three items with two selected give 2.
     */
    public final int getCheckedCount() {
        Iterable currentList = getCurrentList();
        Collection arrayList = new ArrayList();
        for (Object obj : currentList) {
            if (((CommunityItem) obj).selected) {
                arrayList.add(obj);
            }
        }
        return arrayList.size();
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BoundViewHolder holder = (BoundViewHolder) viewHolder;
        String searchedText = this.searchedText;
        CommunityItem community = (CommunityItem) getCurrentList().get(i);
        // Captures the adapter position now; the lambda later reads and updates the item at that
        // index of the current list.
        CommunityCheckLambda onCheckClicked = new CommunityCheckLambda(this, i);
        holder.binding.setViewModel(community);
        String name = community.name;
        CharSequence displayedName = name;
        TextView nameView = holder.binding.title;
        Locale locale = Locale.ROOT;
        // Both strings are lowercased with Locale.ROOT so the match test ignores case whatever the
        // device locale is. highlightText still gets the unchanged name and search text.
        String lowerName = name.toLowerCase(locale);
        String lowerSearchedText = searchedText.toLowerCase(locale);
        if (bg.n_2.X(lowerName, lowerSearchedText, false, 2)) {
            Context context = holder.binding.getRoot().getContext();
            displayedName = CandidateUtils.INSTANCE.highlightText(name, context, searchedText, R.color.cerulean_blue);
        }
        nameView.setText(displayedName);
        CommunityItemBinding binding = holder.binding;
        binding.subtitle.setText(binding.getRoot().getResources()
                .getQuantityString(R.plurals.number_of_lead_capture_forms_text, community.forms.size(),
                        Integer.valueOf(community.forms.size())));
        MaterialCheckBox checkBox = holder.binding.checkBox;
        // Clicks on the whole row and on the check box itself both end up in onCheckClicked.
        holder.binding.getRoot().setOnClickListener(new CheckBoxClickListener(checkBox, onCheckClicked, 0));
        holder.binding.checkBox.setOnClickListener(new CheckBoxClickListener(onCheckClicked, checkBox, 1));
        // count the forms whose assignedTo is set
        List<FormItem> forms = community.forms;
        int assignedCount;
        // An empty list skips the loop and keeps a count of 0.
        if (forms instanceof Collection && forms.isEmpty()) {
            assignedCount = 0;
        } else {
            Iterator<FormItem> iterator = forms.iterator();
            assignedCount = 0;
            while (iterator.hasNext()) {
                String assignedTo = iterator.next().assignedTo;
                // Only a non-null, non-empty assignedTo counts. The overflow check throws if the
                // count ever wraps past Integer.MAX_VALUE.
                if (assignedTo != null && assignedTo.length() != 0 && ++assignedCount < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // all forms are assigned: the item can no longer be selected
        if (community.forms.size() == assignedCount) {
            community.disabled = true;
            holder.binding.root.setEnabled(false);
            holder.binding.checkBox.setEnabled(false);
            TextView formsCountView = holder.binding.subtitle;
            Context context = holder.binding.getRoot().getContext();
            formsCountView.setTextColor(v0.a_2.c_2.a(context, R.color.monsoon));
            holder.binding.title.setTextColor(
                    v0.a_2.c_2.a(holder.binding.getRoot().getContext(), R.color.monsoon));
            holder.binding.checkBox.setTextColor(
                    v0.a_2.c_2.a(holder.binding.getRoot().getContext(), R.color.monsoon));
        } else {
            // Every enabled state and color is set again here because this holder may have shown a
            // disabled community before.
            holder.binding.root.setEnabled(true);
            holder.binding.checkBox.setEnabled(true);
            holder.binding.subtitle.setTextColor(subtitleColors);
            holder.binding.title.setTextColor(titleColors);
            holder.binding.checkBox.setTextColor(checkBoxColors);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CommunityItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_item_layout, viewGroup, false, null);
        // Colors are read only from the first inflated row, before any bind changes them, and all
        // later rows reuse these defaults.
        if (titleColors == null) {
            titleColors = binding.title.getTextColors();
            subtitleColors = binding.subtitle.getTextColors();
            checkBoxColors = binding.checkBox.getTextColors();
        }
        return new BoundViewHolder(binding);
    }
}
