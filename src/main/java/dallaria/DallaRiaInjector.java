package dallaria;

import com.torteria.communities_ui.dallaria.DallaRiaFragment;

/**
 * Implemented by the fragment component. BaseFragment casts its component to this interface to
 * inject.
 */
public interface DallaRiaInjector {
    void injectDallaRiaFragment(DallaRiaFragment fragment);
}
