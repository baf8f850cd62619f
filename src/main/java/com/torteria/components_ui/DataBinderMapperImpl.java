/*
 * Maps this module's three layouts to their data-binding classes. A static table turns each layout
 * resource id into a local index from 1 to 3. The b method uses that index plus the root view's
 * tag to pick and build a binding, and getLayoutId maps a tag string back to its resource id. The
 * a method lists three other mapper instances that cover layouts from other modules. The tag
 * strings in b and getLayoutId must match exactly, and the static initializer fills the table
 * before any lookup can run.
 */
package com.torteria.components_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

import locationform.binding.LocationFormBindingImpl;
import locationform.binding.LocationSearchBindingImpl;
import locationform.binding.LocationSuggestionBindingImpl;

public class DataBinderMapperImpl extends c_2 {
    /**
     * Keys are layout resource ids and values are the local indices that b switches on.
     * SparseIntArray.get returns 0 for a missing key, and both b and c treat 0 as a layout that
     * does not belong to this module.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 3 matches the three entries put below. Adding a layout needs a new entry
        // here, a new case in b and a new case in getLayoutId.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_location_form, 1);
        sparseIntArray.put(R.layout.location_suggestion_item_layout, 2);
        sparseIntArray.put(R.layout.view_location_field, 3);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> a() {
        // Each mapper in this list covers another module's layouts, since this class only knows
        // the three in layoutIds.
        ArrayList<androidx.databinding.DataBinderMapper> dependencies = new ArrayList<androidx.databinding.DataBinderMapper>(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.torteria.core_ui.DataBinderMapperImpl());
        dependencies.add(new com.torteria.navigation.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding b(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.view_location_field gives 3, while an id from another module gives
        // 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, a root view with no tag throws instead of returning null,
            // because the tag is what confirms the layout variant.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case (1): {
                    // The tag must match exactly; a view carrying any other tag reaches the
                    // IllegalArgumentException below.
                    if ("layout/fragment_location_form_0".equals(tag)) {
                        return new LocationFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_form is invalid. Received: " + tag);
                }
                case (2): {
                    if ("layout/location_suggestion_item_layout_0".equals(tag)) {
                        return new LocationSuggestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for location_suggestion_item_layout is invalid. Received: " + tag);
                }
                case (3): {
                    if ("layout/view_location_field_0".equals(tag)) {
                        return new LocationSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_location_field is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Even for a known layout this method builds no binding: it only checks the first view's
        // tag and then returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // This is the reverse of the tag checks in b; for example, "layout/view_location_field_0"
        // gives R.layout.view_location_field.
        switch (tag) {
            case "layout/fragment_location_form_0":
                return R.layout.fragment_location_form;
            case "layout/location_suggestion_item_layout_0":
                return R.layout.location_suggestion_item_layout;
            case "layout/view_location_field_0":
                return R.layout.view_location_field;
            default:
                return 0;
        }
    }
}
