/*
 * This mapper joins the data-binding mapper chain: collectDependencies adds the base adapters
 * mapper. Its layout table is empty, so every lookup here ends in null or 0, which leaves layouts
 * to the other mappers.
 */
package com.torteria.consent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/** Data-binding mapper of the consent module: no bound layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is empty, so get returns the default 0 for every layout id.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUT_IDS.get(layoutId);
        // index is 0 for every id here, so this returns null before the tag is read.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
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
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The names of binding-variable ids come from the app's shared BR class.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag belongs to this module, so every tag maps to 0.
        return 0;
    }
}
