/*
 * Maps the jobs_ui module's six job-list and job-ad layouts to their binding classes. LAYOUT_IDS
 * turns a layout id into an index from 1 to 6, and getDataBinder switches on that index. It builds
 * the binding only when the view's tag equals that layout's tag string. getLayoutId maps a tag
 * string back to its layout id. Layouts and tags it does not know give null or 0.
 * collectDependencies names the base-adapters, core_ui and navigation mappers to consult alongside
 * this one.
 */
package com.torteria.jobs_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import java.util.ArrayList;
import java.util.List;

/** Data-binding mapper of the jobs_ui module: its layouts and their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values start at 1 because a missing key reads as 0, the not-found value that getDataBinder
     * checks for.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

    static {
        LAYOUT_IDS.put(R.layout.adapter_job_ad_item, 1);
        LAYOUT_IDS.put(R.layout.adapter_job_item, 2);
        LAYOUT_IDS.put(R.layout.adapter_section_text_item, 3);
        LAYOUT_IDS.put(R.layout.fragment_job_ad_details, 4);
        LAYOUT_IDS.put(R.layout.fragment_jobs, 5);
        LAYOUT_IDS.put(R.layout.fragment_jobs_ads, 6);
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
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A view inflated from one of these layouts must carry its layout tag, so an untagged
            // view is an error rather than a miss.
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            // Example: adapter_job_item maps to 2, so a view tagged "layout/adapter_job_item_0"
            // gets a RadioJobAdBindingImpl. adapter_job_ad_item (1) gets a
            // CheckboxJobAdBindingImpl. A wrong tag on either throws IllegalArgumentException.
            case 1:
                if ("layout/adapter_job_ad_item_0".equals(tag)) {
                    return new binding2.CheckboxJobAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_job_ad_item is invalid. Received: " + tag);
            case 2:
                if ("layout/adapter_job_item_0".equals(tag)) {
                    return new binding2.RadioJobAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_job_item is invalid. Received: " + tag);
            case 3:
                if ("layout/adapter_section_text_item_0".equals(tag)) {
                    return new binding2.SectionTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_section_text_item is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_job_ad_details_0".equals(tag)) {
                    return new binding2.FenvaNoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_job_ad_details is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_jobs_0".equals(tag)) {
                    return new binding2.JobsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobs is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_jobs_ads_0".equals(tag)) {
                    return new binding2.QuasaLioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobs_ads is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The check only enforces the tag; no layout here has a multi-view binding, so the result
        // is null.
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
        if (tag == null) {
            return 0;
        }
        // Each case returns the layout id that LAYOUT_IDS is keyed on, so a tag and its id
        // round-trip. Unknown tags give 0.
        switch (tag) {
            case "layout/adapter_job_ad_item_0":
                return R.layout.adapter_job_ad_item;
            case "layout/adapter_job_item_0":
                return R.layout.adapter_job_item;
            case "layout/adapter_section_text_item_0":
                return R.layout.adapter_section_text_item;
            case "layout/fragment_job_ad_details_0":
                return R.layout.fragment_job_ad_details;
            case "layout/fragment_jobs_0":
                return R.layout.fragment_jobs;
            case "layout/fragment_jobs_ads_0":
                return R.layout.fragment_jobs_ads;
            default:
                return 0;
        }
    }
}
