/*
 * Three core_ui layouts are mapped to binding classes. getDataBinder turns a layout id into an
 * index through LAYOUT_IDS and checks the root view's tag before building the binding. getLayoutId
 * maps a tag back to its layout id. Lookups it cannot answer return null or 0.
 */
package com.torteria.core_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

/** Data-binding mapper of the core_ui module: its layouts and their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each layout id maps to an index from 1 to 3. Ids not put here read as 0, which getDataBinder
     * takes to mean the layout is not this module's.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    static {
        LAYOUT_IDS.put(R.layout.sr_dialog_warning, 1);
        LAYOUT_IDS.put(R.layout.sr_loading_view, 2);
        LAYOUT_IDS.put(R.layout.sr_loading_view_no_background, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUT_IDS.get(layoutId);
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                // Tags have the form layout/<name>_0. A view of a known layout with another tag
                // throws rather than returning null; for example, sr_loading_view with the tag
                // layout/sr_dialog_warning_0 throws.
                if ("layout/sr_dialog_warning_0".equals(tag)) {
                    return new app.ui.binding.WarningDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sr_dialog_warning is invalid. Received: " + tag);
            case 2:
                if ("layout/sr_loading_view_0".equals(tag)) {
                    return new app.ui.binding.VisibilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sr_loading_view is invalid. Received: " + tag);
            case 3:
                if ("layout/sr_loading_view_no_background_0".equals(tag)) {
                    return new app.ui.binding.LoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sr_loading_view_no_background is invalid. Received: " + tag);
        }
        // This is reached only if an index outside 1 to 3 were stored.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not bound here. Even for a known id, only the first
        // view's tag is checked, and the result is null.
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the inverse of the tag checks in getDataBinder. A null or unknown tag gives 0,
        // and each of the three known tags gives its layout id.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/sr_dialog_warning_0":
                return R.layout.sr_dialog_warning;
            case "layout/sr_loading_view_0":
                return R.layout.sr_loading_view;
            case "layout/sr_loading_view_no_background_0":
                return R.layout.sr_loading_view_no_background;
            default:
                return 0;
        }
    }
}
