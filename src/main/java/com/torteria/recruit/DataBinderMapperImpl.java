/*
 * Top-level data-binding mapper for the app module. It owns no layouts and returns the mappers of
 * the feature and library modules so their bindings can be found. Its own lookups always come up
 * empty.
 */
package com.torteria.recruit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The map is never filled, so get returns 0 for every layout id. Both getDataBinder overloads
   * therefore skip the tag check and return null.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the seventeen mappers added below. These include profile_ui's mapper, which lists
    // its own dependencies, so some modules, such as core_ui, appear in both lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.appFeatureFlagData.DataBinderMapperImpl());
    result.add(new com.torteria.appFeatureFlagDomain.DataBinderMapperImpl());
    result.add(new com.torteria.appFeatureFlagUi.DataBinderMapperImpl());
    result.add(new com.torteria.auth_ui.DataBinderMapperImpl());
    result.add(new com.torteria.candidate_ui.DataBinderMapperImpl());
    result.add(new com.torteria.communities_ui.DataBinderMapperImpl());
    result.add(new com.torteria.components_ui.DataBinderMapperImpl());
    result.add(new com.torteria.consent.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.feature_flag_ui.DataBinderMapperImpl());
    result.add(new com.torteria.files.DataBinderMapperImpl());
    result.add(new com.torteria.fr_landing.DataBinderMapperImpl());
    result.add(new com.torteria.jobs_ui.DataBinderMapperImpl());
    result.add(new com.torteria.kiosk_config_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    result.add(new com.torteria.profile_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // BR ids are resolved through the app module's BR class, the same class profile_ui's
        // mapper uses.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag maps to a layout here, so every tag, null included, yields 0.
        return 0;
    }
}
