/*
 * Resolves this module's data-binding layouts to their generated binding classes. A resource
 * layout id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one tag string that layout must carry before the binding
 * class is built. getLayoutId runs the reverse path, from tag string to resource id.
 * collectDependencies supplies the mappers of four other modules, so their layouts can be resolved
 * alongside these.
 */
package com.torteria.kiosk_config_ui;

import binding.EditTextBindingImpl;
import binding.JobCardBindingImpl;
import binding.JobCardWithLogoBindingImpl;
import binding.KioskBindingImpl;
import binding.ZaldaNexDashboardBindingImpl;
import binding.KioskSettingsBindingImpl;
import binding.OfficePictureBindingImpl;
import binding.ShownFormItemBindingImpl;
import binding.SwipeItemBindingImpl;
import binding.TitleSubtitleBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

import lang.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTERKIOSK = 1;

  private static final int LAYOUT_ADAPTERKIOSKCONFIG = 2;

  private static final int LAYOUT_ADAPTERKIOSKFORMITEM = 3;

  private static final int LAYOUT_ADAPTERSELECTEDFORMITEM = 4;

  private static final int LAYOUT_DIALOGBRANDS = 5;

  private static final int LAYOUT_DIALOGIMAGE = 6;

  private static final int LAYOUT_DIALOGINPUTFIELD = 7;

  private static final int LAYOUT_FRAGMENTKIOSK = 8;

  private static final int LAYOUT_FRAGMENTKIOSKCONFIGDASHBOARD = 9;

  private static final int LAYOUT_OFFICEPICTURE = 10;

  /**
   * The capacity of 10 matches the ten put calls below. Keys are R.layout ids and values are the
   * local indices 1 to 10.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_kiosk, LAYOUT_ADAPTERKIOSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_kiosk_config, LAYOUT_ADAPTERKIOSKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_kiosk_form_item, LAYOUT_ADAPTERKIOSKFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_form_item, LAYOUT_ADAPTERSELECTEDFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brands, LAYOUT_DIALOGBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_field, LAYOUT_DIALOGINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk, LAYOUT_FRAGMENTKIOSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk_config_dashboard, LAYOUT_FRAGMENTKIOSKCONFIGDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_picture, LAYOUT_OFFICEPICTURE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.consent.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is treated as an error and throws, whereas an unknown layout id simply
      // returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, e.g. R.layout.dialog_input_field maps to index
      // 7, the tag must equal "layout/dialog_input_field_0", and an EditTextBindingImpl is
      // returned. Any other tag throws IllegalArgumentException with the received tag in the
      // message. Binding class names do not follow the layout names, e.g. adapter_kiosk gives
      // JobCardBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERKIOSK: {
          if ("layout/adapter_kiosk_0".equals(tag)) {
            return new JobCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_kiosk is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERKIOSKCONFIG: {
          if ("layout/adapter_kiosk_config_0".equals(tag)) {
            return new JobCardWithLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_kiosk_config is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERKIOSKFORMITEM: {
          if ("layout/adapter_kiosk_form_item_0".equals(tag)) {
            return new ShownFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_kiosk_form_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERSELECTEDFORMITEM: {
          if ("layout/adapter_selected_form_item_0".equals(tag)) {
            return new SwipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_selected_form_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBRANDS: {
          if ("layout/dialog_brands_0".equals(tag)) {
            return new KioskSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_brands is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGIMAGE: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new TitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_image is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINPUTFIELD: {
          if ("layout/dialog_input_field_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_input_field is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKIOSK: {
          if ("layout/fragment_kiosk_0".equals(tag)) {
            return new KioskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_kiosk is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKIOSKCONFIGDASHBOARD: {
          if ("layout/fragment_kiosk_config_dashboard_0".equals(tag)) {
            return new ZaldaNexDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_kiosk_config_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_OFFICEPICTURE: {
          if ("layout/office_picture_0".equals(tag)) {
            return new OfficePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for office_picture is invalid. Received: ", tag));
        }
      }
    }
    // This return is reached only for layout ids missing from the lookup, since every index from 1
    // to 10 has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This variant only checks that the first view of a known layout has a tag. It then returns
    // null for every layout of this module, and throws the same RuntimeException when the tag is
    // missing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        // Binding-resource ids are named through the BR class of com.torteria.recruit rather than
        // a module-local one.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or any tag not listed returns 0, e.g. "layout/office_picture_0" gives
        // R.layout.office_picture, while "layout/office_picture_1" gives 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/adapter_kiosk_0":
                return R.layout.adapter_kiosk;
            case "layout/adapter_kiosk_config_0":
                return R.layout.adapter_kiosk_config;
            case "layout/adapter_kiosk_form_item_0":
                return R.layout.adapter_kiosk_form_item;
            case "layout/adapter_selected_form_item_0":
                return R.layout.adapter_selected_form_item;
            case "layout/dialog_brands_0":
                return R.layout.dialog_brands;
            case "layout/dialog_image_0":
                return R.layout.dialog_image;
            case "layout/dialog_input_field_0":
                return R.layout.dialog_input_field;
            case "layout/fragment_kiosk_0":
                return R.layout.fragment_kiosk;
            case "layout/fragment_kiosk_config_dashboard_0":
                return R.layout.fragment_kiosk_config_dashboard;
            case "layout/office_picture_0":
                return R.layout.office_picture;
            default:
                return 0;
        }
    }
}
