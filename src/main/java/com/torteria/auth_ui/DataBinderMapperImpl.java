/*
 * Maps the auth UI module's inflated layouts to their generated binding classes. A static table
 * assigns each of ten layout resource ids an index from 1 to 10. getDataBinder looks the id up,
 * then uses the view's tag, which names the resource folder variant the layout was inflated from,
 * to choose the binding class. getLayoutId does the reverse, turning a tag back into the layout
 * resource id. collectDependencies names five other mappers from the base adapters library and
 * sibling modules.
 */
package com.torteria.auth_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CredentialsDialogBinding;
import app.databinding.HeaderImageBinding;
import app.databinding.HeaderViewBindingImpl;
import app.databinding.LoadingCompactBinding;
import app.databinding.LoadingScreenBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.MagicCodeBinding;
import app.databinding.MagicCodeResendBinding;
import app.databinding.ResetPasswordBindingAltImpl;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.SignInBinding;
import app.databinding.SignInHeaderBinding;
import app.databinding.SliderGuidelinesBinding;
import app.databinding.SliderTextBinding;
import app.databinding.WebLoginBindingImpl;
import app.databinding.WebPageBinding;

import com.torteria.recruit.R;

import text.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the 1-based indexes used by the switch in
     * getDataBinder. A missing key reads as 0, which means the layout does not belong to this
     * module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        // Adding a layout needs three matching changes: a new entry with an unused index, a new
        // switch case in getDataBinder, and its tags in getLayoutId.
        layoutIds.put(R.layout.carousel_slide_layout, 1);
        layoutIds.put(R.layout.dialog_authentication, 2);
        layoutIds.put(R.layout.dialog_web_view, 3);
        layoutIds.put(R.layout.fragment_introduction, 4);
        layoutIds.put(R.layout.fragment_loading_animation, 5);
        layoutIds.put(R.layout.fragment_login, 6);
        layoutIds.put(R.layout.fragment_magic_code, 7);
        layoutIds.put(R.layout.fragment_reset_password, 8);
        layoutIds.put(R.layout.fragment_sso_login, 9);
        layoutIds.put(R.layout.sr_header_view, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five dependencies, so capacity 5; each is a fresh mapper instance created on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.torteria.appFeatureFlagDomain.DataBinderMapperImpl());
        arrayList.add(new com.torteria.consent.DataBinderMapperImpl());
        arrayList.add(new com.torteria.core_ui.DataBinderMapperImpl());
        arrayList.add(new com.torteria.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = layoutIds.get(layoutId);
        // An index of 0 means the id is not in the table, so null is returned instead of throwing,
        // and the layout is left to another mapper.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // The tag names the layout variant the view was inflated from.
            switch (index) {
                // Example: a view inflated from R.layout.carousel_slide_layout gives index 1. The
                // tag "layout-w600dp/carousel_slide_layout_0" then selects
                // SliderGuidelinesBinding, and the plain "layout/" tag selects SliderTextBinding.
                case 1:
                    if ("layout/carousel_slide_layout_0".equals(tag)) {
                        return new SliderTextBinding(component, view);
                    }
                    if ("layout-w600dp/carousel_slide_layout_0".equals(tag)) {
                        return new SliderGuidelinesBinding(component, view);
                    }
                    // A registered layout whose tag matches no known variant fails loudly with the
                    // received tag instead of returning null.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for carousel_slide_layout is invalid. Received: ", tag));
                case 2:
                    if ("layout/dialog_authentication_0".equals(tag)) {
                        return new CredentialsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_authentication is invalid. Received: ", tag));
                case 3:
                    if ("layout/dialog_web_view_0".equals(tag)) {
                        return new WebPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_web_view is invalid. Received: ", tag));
                case 4:
                    // This layout's wide variant uses the sw600dp qualifier, while the carousel
                    // uses w600dp. Tags must match exactly, so moving a layout to another resource
                    // folder means changing these strings.
                    if ("layout-sw600dp/fragment_introduction_0".equals(tag)) {
                        return new SignInBinding(component, view);
                    }
                    if ("layout/fragment_introduction_0".equals(tag)) {
                        return new SignInHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_introduction is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_loading_animation_0".equals(tag)) {
                        return new LoadingScreenBinding(component, view);
                    }
                    if ("layout-sw600dp/fragment_loading_animation_0".equals(tag)) {
                        return new LoadingCompactBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_loading_animation is invalid. Received: ", tag));
                case 6:
                    if ("layout-sw600dp/fragment_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_login is invalid. Received: ", tag));
                case 7:
                    if ("layout-sw600dp/fragment_magic_code_0".equals(tag)) {
                        return new MagicCodeResendBinding(component, view);
                    }
                    if ("layout/fragment_magic_code_0".equals(tag)) {
                        return new MagicCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_magic_code is invalid. Received: ", tag));
                case 8:
                    if ("layout-sw600dp/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordBindingAltImpl(component, view);
                    }
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_reset_password is invalid. Received: ", tag));
                case 9:
                    if ("layout/fragment_sso_login_0".equals(tag)) {
                        return new WebLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_sso_login is invalid. Received: ", tag));
                case 10:
                    if ("layout-sw600dp/sr_header_view_0".equals(tag)) {
                        return new HeaderImageBinding(component, view);
                    }
                    if ("layout/sr_header_view_0".equals(tag)) {
                        return new HeaderViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for sr_header_view is invalid. Received: ", tag));
            }
        } else {
            // A registered layout without a tag cannot be matched to a variant, so this is an
            // error rather than a null result.
            throw new RuntimeException("view must have a tag");
        }
        // Reached only when the index is positive but has no case, which the ten entries of 1 to
        // 10 in the table never produce.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // The array variant never builds a binding for this module. It returns null for an unknown
        // id or a tagged first view, and throws only when the id is known and views[0] has no tag.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        return com.torteria.recruit.BR.name(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Every variant tag of a layout maps to the same resource id; e.g. both carousel tags give
        // R.layout.carousel_slide_layout. These strings mirror the ones in getDataBinder, so the
        // two lists must change together.
        switch (tag) {
            case "layout-w600dp/carousel_slide_layout_0":
            case "layout/carousel_slide_layout_0":
                return R.layout.carousel_slide_layout;
            case "layout/dialog_authentication_0":
                return R.layout.dialog_authentication;
            case "layout/dialog_web_view_0":
                return R.layout.dialog_web_view;
            case "layout-sw600dp/fragment_introduction_0":
            case "layout/fragment_introduction_0":
                return R.layout.fragment_introduction;
            case "layout-sw600dp/fragment_loading_animation_0":
            case "layout/fragment_loading_animation_0":
                return R.layout.fragment_loading_animation;
            case "layout-sw600dp/fragment_login_0":
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout-sw600dp/fragment_magic_code_0":
            case "layout/fragment_magic_code_0":
                return R.layout.fragment_magic_code;
            case "layout-sw600dp/fragment_reset_password_0":
            case "layout/fragment_reset_password_0":
                return R.layout.fragment_reset_password;
            case "layout/fragment_sso_login_0":
                return R.layout.fragment_sso_login;
            case "layout-sw600dp/sr_header_view_0":
            case "layout/sr_header_view_0":
                return R.layout.sr_header_view;
            // Tags from other modules, or from variants not listed above, give 0.
            default:
                return 0;
        }
    }
}
