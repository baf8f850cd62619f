/*
 * Maps the fr_landing module's single bound layout, activity_main, to ActivityMainBinding.
 * getDataBinder looks up the layout id, requires a tag on the view, and builds the binding only
 * when the tag equals "layout/activity_main_0". getLayoutId maps that tag back to the layout id.
 * The base-adapters mapper is the only dependency.
 */
package com.torteria.fr_landing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

/** Data-binding mapper of the fr_landing module: its layouts and their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.layout.activity_main, 1);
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
        // Any id other than activity_main gets 0 from the map and returns null, not an error.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                if ("layout/activity_main_0".equals(tag)) {
                    return new databinding.ActivityMainBinding(component, view);
                }
                // A view of this layout with a different tag is an error rather than a miss.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // activity_main has no multi-view binding, so once a tag is present this returns null.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            default:
                return 0;
        }
    }
}
