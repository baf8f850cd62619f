/*
 * Maps this module's two data-binding layouts to their generated binding classes. A static table
 * turns layout resource ids into small local codes. getDataBinder checks the root view's tag
 * against the expected "layout/..._0" string before building ProfileBindingImpl or
 * SettingsItemBindingImpl, and getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies returns the mappers of the modules this one builds on.
 */
package com.torteria.profile_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.binding.ProfileBindingImpl;
import app.profile.binding.SettingsItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  static final int LAYOUT_FRAGMENTPROFILE = 1;

  static final int LAYOUT_SETTINGSITEMLAYOUT = 2;

  /**
   * Keys are layout resource ids and values are the local codes above. SparseIntArray.get returns
   * 0 for an absent key, so callers treat 0 as "not a layout of this module".
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(com.torteria.recruit.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIdMap.put(com.torteria.recruit.R.layout.settings_item_layout, LAYOUT_SETTINGSITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.appFeatureFlagDomain.DataBinderMapperImpl());
    result.add(new com.torteria.consent.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what confirms which layout the view was inflated from. An untagged view of a
      // known layout throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          // A known layout id with a mismatched tag, for example "layout/other_0" for
          // fragment_profile, is an error, not a null result.
          throw new IllegalArgumentException(q0.d_2.a("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSITEMLAYOUT: {
          if ("layout/settings_item_layout_0".equals(tag)) {
            return new SettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(q0.d_2.a("The tag for settings_item_layout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind. With views, a known layout still only gets the tag
    // check, so every path here ends in null.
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
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, the same "not found" value layoutIdMap uses.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_profile_0":
                return com.torteria.recruit.R.layout.fragment_profile;
            case "layout/settings_item_layout_0":
                return com.torteria.recruit.R.layout.settings_item_layout;
            default:
                return 0;
        }
    }
}
