/*
 * Resolves this module's six data-binding layouts to their generated binding classes and back.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the inflated root's tag to be exactly
 * "layout/<layout name>_0" before building the matching binding. getLayoutId goes the other way,
 * from tag to R.layout id, and convertBrIdToString resolves binding variable ids through the app's
 * BR class. collectDependencies returns the mappers of five other modules, for layouts not listed
 * here.
 */
package com.torteria.candidate_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.candidate.binding.AttachmentBindingImpl;
import app.candidate.binding.CandidateAvatarBindingImpl;
import app.candidate.binding.CandidateFieldBindingImpl;
import app.candidate.binding.CandidateFormBindingImpl;
import app.candidate.binding.CandidateItemBindingImpl;
import app.candidate.binding.CandidatesBindingImpl;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

import intrinsics.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CANDIDATEITEMLAYOUT = 1;

  private static final int LAYOUT_DIALOGCANDIDATEFORMSUBMITTED = 2;

  private static final int LAYOUT_FRAGMENTCANDIDATEFORM = 3;

  private static final int LAYOUT_FRAGMENTCANDIDATES = 4;

  private static final int LAYOUT_VIEWMANDATORYBUTTON = 5;

  private static final int LAYOUT_VIEWTEXTINPUTFORMFIELD = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and callers
   * read 0 as "not a layout of this module"; capacity 6 matches the six entries below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.candidate_item_layout, LAYOUT_CANDIDATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_candidate_form_submitted, LAYOUT_DIALOGCANDIDATEFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_candidate_form, LAYOUT_FRAGMENTCANDIDATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_candidates, LAYOUT_FRAGMENTCANDIDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mandatory_button, LAYOUT_VIEWMANDATORYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input_form_field, LAYOUT_VIEWTEXTINPUTFORMFIELD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the lookup yields 0, skips the switch and reaches the null
    // return, so a layout from another module is not rejected here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without a binding tag fails at once instead of falling through to
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the "_0" tag of each layout is accepted; any other tag throws
      // IllegalArgumentException carrying the received tag. Binding classes do not all share the
      // layout's name: dialog_candidate_form_submitted builds CandidateAvatarBindingImpl and
      // view_mandatory_button builds AttachmentBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CANDIDATEITEMLAYOUT: {
          if ("layout/candidate_item_layout_0".equals(tag)) {
            return new CandidateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for candidate_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCANDIDATEFORMSUBMITTED: {
          if ("layout/dialog_candidate_form_submitted_0".equals(tag)) {
            return new CandidateAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_candidate_form_submitted is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCANDIDATEFORM: {
          if ("layout/fragment_candidate_form_0".equals(tag)) {
            return new CandidateFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_candidate_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCANDIDATES: {
          if ("layout/fragment_candidates_0".equals(tag)) {
            return new CandidatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_candidates is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMANDATORYBUTTON: {
          if ("layout/view_mandatory_button_0".equals(tag)) {
            return new AttachmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_mandatory_button is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTEXTINPUTFORMFIELD: {
          if ("layout/view_text_input_form_field_0".equals(tag)) {
            return new CandidateFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_text_input_form_field is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty views give null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view carries a tag; no case
    // builds a binding, so every path that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.components_ui.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.files.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // The name comes from com.torteria.recruit.BR.name, so ids are read in that class's
        // numbering.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any unlisted tag both return 0, which is not a valid resource id; for
        // example "layout/fragment_candidates_0" gives R.layout.fragment_candidates, while
        // "layout/fragment_candidates_1" gives 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/candidate_item_layout_0":
                return R.layout.candidate_item_layout;
            case "layout/dialog_candidate_form_submitted_0":
                return R.layout.dialog_candidate_form_submitted;
            case "layout/fragment_candidate_form_0":
                return R.layout.fragment_candidate_form;
            case "layout/fragment_candidates_0":
                return R.layout.fragment_candidates;
            case "layout/view_mandatory_button_0":
                return R.layout.view_mandatory_button;
            case "layout/view_text_input_form_field_0":
                return R.layout.view_text_input_form_field;
            default:
                return 0;
        }
    }
}
