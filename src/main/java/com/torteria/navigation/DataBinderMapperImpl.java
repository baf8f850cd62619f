/*
 * Data binding mapper with no layouts of its own for the navigation module: it lists the base
 * adapters mapper as its only dependency, returns null from both binder lookups and 0 from
 * getLayoutId, so a binding request gets no result from this mapper.
 */
package com.torteria.navigation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray emptyTagMap = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // emptyTagMap has no entries and SparseIntArray.get returns 0 for a missing key, so this check
    // is false for every layoutId and the method returns null.
    final int localizedLayoutId = emptyTagMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(emptyTagMap.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // Names of binding ids come from the shared com.torteria.recruit BR class.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, as no layout is registered here.
        return 0;
    }
}
