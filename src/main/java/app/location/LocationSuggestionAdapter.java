/*
 * Shows location suggestions in a RecyclerView through ListAdapter, which diffs submitted lists
 * with SuggestionDiffCallback in mode 0. Each created row gets a data-binding layout and the click
 * function. Each bind sets the suggestion on the binding and attaches a fresh ClickHandler built
 * from the holder and that suggestion.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.recruit.R;

import kotlin.Unit;

import ui.inflate.InflaterHelper;

import locationform.binding.LocationSuggestionBinding;

import app.locationform.ClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSuggestionAdapter extends ListAdapter<LocationSuggestion, LocationSuggestionViewHolder> {
    public final Function1<LocationSuggestion, Unit> onSuggestionClick;

    public LocationSuggestionAdapter(
            Function1<? super LocationSuggestion, Unit> onSuggestionClick) {
        // Mode 0 treats two suggestions as the same item when their ids match, and as unchanged
        // when they are equal.
        super(new SuggestionDiffCallback(0));

        this.onSuggestionClick = (Function1<LocationSuggestion, Unit>) onSuggestionClick;
    }

    @Override
    public LocationSuggestionViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterHelper.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        LocationSuggestionBinding inflate = (LocationSuggestionBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.location_suggestion_item_layout, parent, false
        );

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");

        return new LocationSuggestionViewHolder(inflate, onSuggestionClick);
    }

    @Override
    public void onBindViewHolder(LocationSuggestionViewHolder holder, int position) {
        LocationSuggestionViewHolder viewHolder = holder;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // position indexes the list last applied by the differ, the same list getItemCount below
        // counts.
        Object obj = (Object) getCurrentList().get(position);

        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");

        LocationSuggestion locationSuggestion = (LocationSuggestion) obj;

        Intrinsics.checkNotNullParameter(locationSuggestion, "locationSuggestion");
        viewHolder.binding.setLocationSuggestion(locationSuggestion);

        // Set on every bind so a recycled row never keeps the listener built for its previous
        // suggestion.
        viewHolder.binding.getRoot().setOnClickListener(new ClickHandler(viewHolder, locationSuggestion));
    }


    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }
}
