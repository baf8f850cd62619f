/*
 * Holds a suggestion row's binding and the click function handed down by
 * LocationSuggestionAdapter, and passes the binding's root to RecyclerView as the item view.
 */
package app.location;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.components_domain.model.LocationSuggestion;

import kotlin.Unit;

import locationform.binding.LocationSuggestionBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSuggestionViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;

    public final LocationSuggestionBinding binding;
    public final Function1<LocationSuggestion, Unit> onSuggestionClick;

    public LocationSuggestionViewHolder(
            LocationSuggestionBinding binding,
            Function1<? super LocationSuggestion, Unit> onSuggestionClick) {
        super(binding.getRoot());

        // A null function throws NullPointerException here, before any field is assigned.
        Intrinsics.checkNotNullParameter(onSuggestionClick, "function");
        this.binding = binding;
        // The wildcard is narrowed: a function that takes a supertype of LocationSuggestion also
        // takes a LocationSuggestion.
        this.onSuggestionClick = (Function1<LocationSuggestion, Unit>) onSuggestionClick;
    }
}
