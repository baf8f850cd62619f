/*
 * Two fragment bases, one for screens with a view model and one for plain bound screens, carry the
 * same Hilt wiring. Each lazily owns a FragmentComponentManager and injects itself once on attach
 * by handing its component to injectAuthFragment, which casts it to AppFragmentComponent and picks
 * the inject method by the fragment's runtime type. The view-model factory getter wraps the
 * default factory with Hilt's.
 */
package app.auth

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.BaseViewModelFragment
import app.di.AppFragmentComponent
import com.torteria.auth_ui.belsario.SRBelsaRioFragment
import com.torteria.auth_ui.loadinganimation.SRLoadingAnimationFragment
import com.torteria.auth_ui.resetpassword.SRResetPasswordFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Hilt-style bases for the sign-in screens that have none of their own (magic code, reset password,
 * loading animation): the fragment component, injection once on attach through AppFragmentComponent,
 * and the component's view-model factory.
 */
private fun injectAuthFragment(component: Any, fragment: Any) {
    // The cast throws ClassCastException for any other component, and a fragment matching none of
    // the three types below passes through with nothing injected.
    val fragments = component as AppFragmentComponent
    when (fragment) {
        is SRBelsaRioFragment -> fragments.injectBelsaRioFragment(fragment)
        is SRResetPasswordFragment -> fragments.injectResetPasswordFragment(fragment)
        is SRLoadingAnimationFragment -> fragments.injectLoadingAnimationFragment(fragment)
    }
}

abstract class InjectedViewModelFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseViewModelFragment<B, VM>(), GeneratedComponentManager<Any> {
    /**
     * Built on the first generatedComponent call, which here comes from onAttach after
     * super.onAttach, so the fragment is already attached by then.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag is set before injecting, so a later attach of the same instance does not inject
        // again.
        if (!injected) { injected = true; injectAuthFragment(generatedComponent(), this) }
    }

    /**
     * Hilt's factory builds the view models the component knows and falls back to the base class's
     * factory for the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

abstract class InjectedFragment<B : ViewDataBinding> : BaseFragment<B>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) { injected = true; injectAuthFragment(generatedComponent(), this) }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
