/*
 * Supplies DiffUtil item and content comparisons for three list element types, chosen by mode.
 * Items are cast to the mode's type, so a list whose elements are of another type throws
 * ClassCastException. Identity uses key fields, and contents use full equality through
 * Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.location;

import androidx.recyclerview.widget.DiffUtil;

import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.jobs_domain.ads.model.jobad.SectionItem;

import app.selectedform.SelectedFormItem;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionDiffCallback extends DiffUtil.ItemCallback {
    // 0: location suggestions, 1: job ad section items, otherwise selected form items
    public final int mode;

    public SuggestionDiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents are compared with equals, which for SelectedFormItem covers all four fields, so
        // a changed title counts as changed content.
        switch (mode) {
            case 0:
                return Intrinsics.areEqual((LocationSuggestion) oldItem, (LocationSuggestion) newItem);
            case 1:
                return Intrinsics.areEqual((SectionItem) oldItem, (SectionItem) newItem);
            default:
                return Intrinsics.areEqual((SelectedFormItem) oldItem, (SelectedFormItem) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (mode) {
            case 0: {
                LocationSuggestion oldSuggestion = (LocationSuggestion) oldItem;
                LocationSuggestion newSuggestion = (LocationSuggestion) newItem;
                return Intrinsics.areEqual(oldSuggestion.getId(), newSuggestion.getId());
            }
            // Section items are matched by title alone, so two sections sharing a title are
            // treated as one item.
            case 1: {
                SectionItem oldSection = (SectionItem) oldItem;
                SectionItem newSection = (SectionItem) newItem;
                return Intrinsics.areEqual(oldSection.getTitle(), newSection.getTitle());
            }
            // Type and externalItemId together form the key. Items with id "x" and types 0 and 1
            // are different items, while two type-0 items with id "x" but different titles are one
            // item with new content.
            default: {
                SelectedFormItem oldFormItem = (SelectedFormItem) oldItem;
                SelectedFormItem newFormItem = (SelectedFormItem) newItem;
                return oldFormItem.type == newFormItem.type
                        && Intrinsics.areEqual(oldFormItem.externalItemId, newFormItem.externalItemId);
            }
        }
    }
}
