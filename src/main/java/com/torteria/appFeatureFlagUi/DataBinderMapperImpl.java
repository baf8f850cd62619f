/*
 * Data-binding mapper for the feature-flag UI module that registers no layouts of its own. It only
 * reports two dependencies, the base adapters mapper and the appFeatureFlagDomain mapper. It
 * delegates BR id names to the com.torteria.recruit BR class.
 */
package com.torteria.appFeatureFlagUi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two dependencies, so the list is sized 2. The appFeatureFlagDomain mapper is added here
        // as well as the base adapters one.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.torteria.appFeatureFlagDomain.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No layout is registered, so index is always 0 and null is returned before the tag is
        // even inspected.
        int index = layoutIds.get(layoutId);
        if (index <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Delegates to the shared BR class; an id unknown there is answered by that class, not by
        // this module.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for any tag because the layout table holds no entries.
        return 0;
    }
}
