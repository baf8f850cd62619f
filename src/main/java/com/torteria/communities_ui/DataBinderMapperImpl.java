/*
 * Maps this module's four data-binding layouts to their generated binding classes. Layout resource
 * ids are first turned into local constants through a lookup table. The view's root tag must then
 * match the expected "layout/<name>_0" string before a binding is built. Layouts from other
 * modules are found through the mappers listed in collectDependencies, and getLayoutId performs
 * the reverse lookup from tag to layout id.
 */
package com.torteria.communities_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.CommunityFormsBindingImpl;
import app.databinding2.CommunityItemBindingImpl;
import app.databinding2.CommunitiesListBindingImpl;
import app.databinding2.DallaRiaBindingImpl;
import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * marks a layout as not belonging to this module.
     */
    private static final int LAYOUT_COMMUNITYITEMLAYOUT = 1;

    private static final int LAYOUT_FRAGMENTCOMMUNITIESLIST = 2;

    private static final int LAYOUT_FRAGMENTLCFPICKER = 3;

    private static final int LAYOUT_LCFITEMLAYOUT = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_layout, LAYOUT_COMMUNITYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communities_list, LAYOUT_FRAGMENTCOMMUNITIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lcf_picker, LAYOUT_FRAGMENTLCFPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lcf_item_layout, LAYOUT_LCFITEMLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_communities_list yields 2, while a layout from another
        // module yields 0 and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Every known layout requires a tag, so a known layout id whose view has no tag fails
            // with RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMMUNITYITEMLAYOUT: {
                    // A tag naming a different layout, or a non-string tag, fails with
                    // IllegalArgumentException instead of building a mismatched binding.
                    if ("layout/community_item_layout_0".equals(tag)) {
                        return new CommunityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for community_item_layout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMMUNITIESLIST: {
                    if ("layout/fragment_communities_list_0".equals(tag)) {
                        return new CommunitiesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_communities_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLCFPICKER: {
                    if ("layout/fragment_lcf_picker_0".equals(tag)) {
                        return new DallaRiaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lcf_picker is invalid. Received: " + tag);
                }
                case LAYOUT_LCFITEMLAYOUT: {
                    if ("layout/lcf_item_layout_0".equals(tag)) {
                        return new CommunityFormsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lcf_item_layout is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout is not one of the four handled here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the method returns null in every case,
            // including a known layout whose tag is present.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the base adapters mapper plus the mappers of the components, core and
        // navigation modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torteria.components_ui.DataBinderMapperImpl());
        result.add(new com.torteria.core_ui.DataBinderMapperImpl());
        result.add(new com.torteria.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR ids are turned back into names using the app-wide BR table.
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag return 0, the same "not found" value that the lookup
        // table uses.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/community_item_layout_0":
                return R.layout.community_item_layout;
            case "layout/fragment_communities_list_0":
                return R.layout.fragment_communities_list;
            case "layout/fragment_lcf_picker_0":
                return R.layout.fragment_lcf_picker;
            case "layout/lcf_item_layout_0":
                return R.layout.lcf_item_layout;
            default:
                return 0;
        }
    }
}
