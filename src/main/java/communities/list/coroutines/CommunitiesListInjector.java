package communities.list.coroutines;

import com.torteria.communities_ui.list.CommunitiesListFragment;

/**
 * Implemented by the fragment component. BaseListFragment casts its component to this interface to
 * inject.
 */
public interface CommunitiesListInjector {
    void injectCommunitiesListFragment(CommunitiesListFragment fragment);
}
