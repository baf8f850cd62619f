/*
 * Maps the files module's four gallery and camera layouts to their binding classes. getDataBinder
 * turns a layout id into an index from 1 to 4 through LAYOUT_IDS. It then checks the view's tag
 * against the single tag string that layout accepts before building the binding. getLayoutId maps
 * a tag back to its layout id. Unknown layouts give null or 0, and collectDependencies names the
 * base-adapters, core_ui and navigation mappers.
 */
package com.torteria.files;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

/** Data-binding mapper of the files module: its layouts and their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as "not this module's layout".
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(R.layout.adapter_photo_gallery_item, 1);
        LAYOUT_IDS.put(R.layout.camera_ui_container, 2);
        LAYOUT_IDS.put(R.layout.fragment_camera_view, 3);
        LAYOUT_IDS.put(R.layout.fragment_gallery, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torteria.core_ui.DataBinderMapperImpl());
        result.add(new com.torteria.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUT_IDS.get(layoutId);
        // A layout from another module returns null rather than an error.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view inflated from one of these layouts must carry its layout tag, so a missing tag is
        // an error rather than a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: fragment_gallery maps to 4, and a view tagged "layout/fragment_gallery_0" gets
        // a GalleryBindingImpl. The same layout with any other tag throws instead of falling
        // through.
        switch (index) {
            case 1:
                if ("layout/adapter_photo_gallery_item_0".equals(tag)) {
                    return new ui.binding.ImageFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_photo_gallery_item is invalid. Received: " + tag);
            case 2:
                if ("layout/camera_ui_container_0".equals(tag)) {
                    return new ui.binding.CameraControlsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for camera_ui_container is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_camera_view_0".equals(tag)) {
                    return new ui.binding.CameraPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_camera_view is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_gallery_0".equals(tag)) {
                    return new ui.binding.GalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // None of these layouts has a multi-view binding, so after the tag check this returns
        // null.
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
        // Null and unknown tags both map to 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/adapter_photo_gallery_item_0":
                return R.layout.adapter_photo_gallery_item;
            case "layout/camera_ui_container_0":
                return R.layout.camera_ui_container;
            case "layout/fragment_camera_view_0":
                return R.layout.fragment_camera_view;
            case "layout/fragment_gallery_0":
                return R.layout.fragment_gallery;
            default:
                return 0;
        }
    }
}
