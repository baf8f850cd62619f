/*
 * Shows a selectable list of communities with search, an all-selected checkbox with a count, and a
 * confirm action, backed by a CommunitiesListViewModel scoped to this fragment. bindViewModel
 * attaches the view model to the layout binding, starts the initial list fetch and registers
 * observers while the view is started. The search box feeds debounced text into a local search,
 * and confirm hands off to a submit coroutine. updateSelectionState and updateConfirmIcon rebuild
 * the checkbox, count text and confirm icon from the adapter's current list. The adapter must be
 * assigned before either runs, and the icon update also needs onCreateMenu to have stored the
 * menu.
 */
package com.torteria.communities_ui.list;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util2.AppUtils;

import com.torteria.recruit.R;

import app.community.model.CommunityItem;

import app.databinding2.CommunitiesListBinding;

import app.debounce.DebouncingQueryTextListener;

import app.util4.UtilsKt;

import communities.list.coroutines.BaseListFragment;
import communities.list.coroutines.GetCommunitiesCoroutine;
import communities.list.coroutines.GetLocalCommunitiesCoroutine;
import communities.list.coroutines.RegisterObserversCoroutine;
import communities.list.coroutines.SubmitSelectedCommunities;

import community.list.CommunityAdapter;

import app.base.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import f7.ViewModelStoreKt;

import session.SessionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uf.BuildersKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies BaseListFragment with its view model, session handler, layout, title and close icon
 * through the overrides below.
 */
public final class CommunitiesListFragment extends BaseListFragment {

    public static final int DEFAULT_VALUE = 0;

    public SessionHandler sessionHandler;

    /**
     * Must be set before updateSelectionState or updateConfirmIcon runs; both throw an
     * uninitialized-property exception while it is null.
     */
    public CommunityAdapter adapter;

    @Override
    public BaseViewModel getViewModel() {
        // Returns the same lazily created instance as getCommunitiesViewModel, so the base class
        // and this fragment share one view model.
        return getCommunitiesViewModel();
    }

    @Override
    public SessionHandler getSessionHandler() {
        // sessionHandler must be assigned before the first call, or this throws an
        // uninitialized-property exception.
        SessionHandler handler = sessionHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionHandler");
            throw null;
        }
        return handler;
    }

    /**
     * Built in the constructor but resolved only on the first getValue, since the store, extras
     * and factory lambdas below are called at that point.
     */
    public final Lazy<CommunitiesListViewModel> viewModelLazy;

    public CommunitiesListFragment() {
        // The fragment itself is the store owner, so the view model is kept in this fragment's
        // store rather than the activity's.
        Function0<Fragment> fragmentProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return CommunitiesListFragment.this;
            }
        };
        // NONE does no locking, so the first read of the owner must not race with another thread.
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) fragmentProducer.invoke();
            }
        });
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CommunitiesListViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        // Asks the owner for its ViewModelStore, where the view model instance is
                        // kept across configuration changes.
                        return ViewModelStoreKt.requireViewModelStore(ownerLazy, "owner.viewModelStore");
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(ownerLazy);
                        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory defaultsOwner ?
                                defaultsOwner :
                                null;
                        // When the owner gives no default extras, Empty is used so the factory
                        // still receives a non-null CreationExtras.
                        CreationExtras extras = hasDefault == null ? null : hasDefault.getDefaultViewModelCreationExtras();

                        if (extras == null) {
                            extras = CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(ownerLazy);
                        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory defaultsOwner ?
                                defaultsOwner :
                                null;
                        // Prefers the owner's default factory and falls back to this fragment's
                        // own; the null check below throws if both are missing.
                        ViewModelProvider.Factory factory = hasDefault == null ? null : hasDefault.getDefaultViewModelProviderFactory();

                        if (factory == null) {
                            factory = CommunitiesListFragment.this.getDefaultViewModelProviderFactory();
                        }
                        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");

                        return factory;
                    }
                }
        );
    }

    /**
     * Typed accessor used by the menu, search and binding paths below; the first call creates or
     * fetches the view model.
     */
    public final CommunitiesListViewModel getCommunitiesViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_communities_list;
    }

    @Override
    public Integer getTitleRes() {
        return R.string.add_communities;
    }

    @Override
    public int getCloseIconRes() {
        return R.drawable.ic_baseline_close_24;
    }

    public Menu optionsMenu;
    /**
     * Starts empty and holds the last debounced search text.
     */
    public String searchQuery = "";

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        super.onCreateMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.communities_list_selection, menu);
        // Kept so updateConfirmIcon can change the confirm icon later; it stays null until the
        // menu has been created.
        this.optionsMenu = menu;

        MenuItem searchItem = menu.findItem(R.id.action_search);
        Intrinsics.checkNotNullExpressionValue(searchItem, "menu.findItem(R.id.action_search)");
        // The search field is built in code and set as the search item's action view instead of
        // coming from the menu resource.
        SearchView searchView = new SearchView(requireActivity());
        // Shown as an icon when there is room; it expands into the search field when tapped and
        // collapses back afterwards.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchItem.setActionView(searchView);
        searchView.setQueryHint(getString(R.string.communities_search_view_hint_text));
        // The debouncer is tied to the activity's lifecycle, not to the fragment view's.
        Lifecycle lifecycle = requireActivity().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
        DebouncingQueryTextListener debouncingListener = new DebouncingQueryTextListener(
                lifecycle,
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String text) {
                        Intrinsics.checkNotNullParameter(text, "text");
                        // Each debounced query hands a new GetLocalCommunitiesCoroutine, built
                        // with the view model and the typed text, to BuildersKt.v with the view
                        // model's scope; the text is then stored in searchQuery.
                        BuildersKt.v(
                                AppUtils.getViewModelScope(getCommunitiesViewModel()),
                                null,
                                0,
                                new GetLocalCommunitiesCoroutine(getCommunitiesViewModel(), text, null),
                                3,
                                null
                        );
                        searchQuery = text;
                        return Unit.INSTANCE;
                    }

                }
        );
        searchView.setOnQueryTextListener(debouncingListener);
    }

    @Override
    public void onMenuItemClicked(MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar up button goes back one destination in navigation; any item id other than
        // home and confirm is ignored.
        if (itemId == android.R.id.home) {
            UtilsKt.findNavController(this).navigateUp();
        } else if (itemId == R.id.action_confirm) {
            // Confirm hands a SubmitSelectedCommunities coroutine, built with the view model only,
            // to BuildersKt.v with the view model's scope.
            BuildersKt.v(
                    AppUtils.getViewModelScope(getCommunitiesViewModel()),
                    null,
                    0,
                    new SubmitSelectedCommunities(getCommunitiesViewModel(), null),
                    3,
                    null
            );
        }
    }

    public final void updateSelectionState() {
        {
            // binding comes from the base class and is cast through Object to
            // CommunitiesListBinding.
            CheckBox checkBox = (CheckBox) ((CommunitiesListBinding) (Object) binding).checkBox;
            CommunityAdapter communityAdapter = adapter;
            if (communityAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Iterable currentList = communityAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            // Communities with allFormsHaveQuestions set are left out, so they neither count
            // toward the checked state nor block it.
            List<CommunityItem> selectableCommunities = new ArrayList();
            for (Object element : currentList) {
                CommunityItem it = (CommunityItem) element;
                if (!it.allFormsHaveQuestions) {
                    selectableCommunities.add(it);
                }
            }

            // Checked only when every selectable community is selected
            {
                // Example: with three items where one has allFormsHaveQuestions set and the other
                // two are selected, the box is checked. It is unchecked if one of those two is
                // unselected, or if every item has the flag so that none is selectable.
                boolean bl = !selectableCommunities.isEmpty();
                if (bl) {
                    Iterable selectableItems = selectableCommunities;

                    if (selectableCommunities.isEmpty()) {
                        bl = false;
                    } else {
                        Iterator iterator = selectableItems.iterator();
                        // Scans until the first unselected item, which makes the result false;
                        // running out of items makes it true.
                        do {
                            if (!iterator.hasNext()) {
                                bl = true;
                                break;
                            }
                            Object element = iterator.next();
                            CommunityItem communityItem = (CommunityItem) element;

                            boolean bl2 = communityItem.selected;
                            if (bl2)
                                continue;
                            bl = false;
                            break;
                        } while (true);
                    }
                }
                checkBox.setChecked(bl);
            }
            TextView textView = (TextView) ((CommunitiesListBinding) (Object) binding).description;
            Context context = requireContext();
            // The count comes from the adapter's getCheckedCount, not from selectableCommunities,
            // and is formatted into the selected-count string.
            Object[] objectArray = new Object[]{adapter.getCheckedCount()};
            textView.setText((CharSequence) context.getString(R.string.communities_fragment_selected_count, objectArray));
        }
    }

    // Shows a forward arrow when a selected community has more than one form
    public final void updateConfirmIcon() {
        Menu menu = optionsMenu;
        // Does nothing until onCreateMenu has stored the menu, and also when the confirm item is
        // absent.
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.action_confirm);
            if (menuItem != null) {
                List currentList;
                boolean hasMultiFormSelection;
                CommunityAdapter communityAdapter = adapter;

                if (communityAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                currentList = communityAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                // An empty list gives the done icon.
                if (currentList.isEmpty()) {
                    hasMultiFormSelection = false;
                } else {
                    hasMultiFormSelection = false;
                    Iterator iterator = currentList.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        CommunityItem it = (CommunityItem) element;
                        // Skips items that are unselected or have at most one form. For example, a
                        // selected item with two forms stops the scan and picks the arrow, while a
                        // selected one-form item plus an unselected three-form item leave the done
                        // icon.
                        if ((!(it.selected && it.forms.size() > 1))) {
                            continue;
                        }
                        hasMultiFormSelection = true;
                        break;
                    }
                }

                menuItem.setIcon(hasMultiFormSelection ? R.drawable.ic_arrow_forward_white_24dp : R.drawable.ic_baseline_done_24);
            }
        }
    }

    @Override
    public void bindViewModel() {
        // setViewModel hands the view model to the layout's binding expressions.
        CommunitiesListBinding communitiesListBinding = (CommunitiesListBinding) (Object) binding;
        communitiesListBinding.setViewModel(getCommunitiesViewModel());
        // Hands a GetCommunitiesCoroutine built with the view model to BuildersKt.v with the view
        // model's scope.
        BuildersKt.v(
                AppUtils.getViewModelScope(getCommunitiesViewModel()),
                null,
                0,
                new GetCommunitiesCoroutine(getCommunitiesViewModel(), null),
                3,
                null
        );
        // launchWhenStarted on the view lifecycle's scope runs the observer registration only
        // while the view is at least started, suspends it below that, and cancels it when the view
        // is destroyed; the coroutine is given this fragment.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new RegisterObserversCoroutine(this, null));
    }
}
