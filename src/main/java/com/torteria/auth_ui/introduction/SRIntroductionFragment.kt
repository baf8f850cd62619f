/*
 * Everything is wired in setupViews. The pager gets a CarouselAdapter over the injected pages and
 * a callback that sets the dots' alpha. The two buttons get IntroductionClickListener with kinds 0
 * and 1. Two coroutines start on the view's lifecycle scope: one fetches flags, and the other
 * follows USER_CONSENT_SDK for the consent button and the consent check.
 */
package com.torteria.auth_ui.introduction

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SignInBaseBinding
import app.featureflag.FeatureFlagsHolder
import app.input.ViewBindings
import app.introduction.HiltFragment
import app.introduction.IntroductionClickListener
import app.util3.Holder
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import com.torteria.recruit.R
import consent.ConsentManager
import consent.ui.ConsentManagerUi
import introduction.IntroductionPages
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import session.SessionHandler
import ui.inflate.CarouselAdapter

/**
 * The first screen before sign-in: a carousel of introduction slides with one dot per slide, the
 * sign-in button (to the login screen) and, while the consent feature is on, the consent button.
 * It syncs the app feature flags, and opens the consent prompt once when consent is not valid.
 */
class SRIntroductionFragment : HiltFragment<SignInBaseBinding>() {

    /**
     * These nullable injected fields are read with !! in setupViews and getSessionHandler, so
     * either call throws NullPointerException if injection has not run first.
     */
    @JvmField @Inject
    var introductionPages: IntroductionPages? = null
    @JvmField @Inject
    var srSessionHandler: SessionHandler? = null
    @Inject
    lateinit var analyticsTracker: ConsentManagerUi
    @Inject
    lateinit var consentManager: ConsentManager
    @Inject
    lateinit var appFeatureFlagUseCase: Holder
    @Inject
    lateinit var syncAppFeatureFlagsUseCase: FeatureFlagsHolder

    override fun getLayoutId(): Int = R.layout.fragment_introduction

    override fun getSessionHandler(): SessionHandler = srSessionHandler!!

    override fun setupViews() {
        val binding = binding!!
        val pages = introductionPages!!.getPages()
        binding.sliderPager.adapter = CarouselAdapter(pages)
        // Three dot views are looked up by id, and mapNotNull drops any the layout lacks. With
        // three dots and five pages, zero-based positions 3 and 4 leave every dot faded.
        val dots = listOf(R.id.v_dot_one, R.id.v_dot_two, R.id.v_dot_three).mapNotNull { binding.root.findViewById<View>(it) }
        binding.sliderPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The dot of the shown slide is full, the others faded.
                dots.forEachIndexed { index, dot -> dot.alpha = if (index == position) 1f else DOT_FADED }
            }
        })
        binding.signInButton.setOnClickListener(IntroductionClickListener(this, 0))
        binding.consentButton.setOnClickListener(IntroductionClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            syncAppFeatureFlagsUseCase.featureFlagRepository.fetchFeatureFlags()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This flag lives in the coroutine, not the fragment. flowWithLifecycle restarts
            // collection after each stop and start, and the flag keeps the check from running
            // again then. A new view starts with false and may prompt once more.
            var consentChecked = false
            appFeatureFlagUseCase.isFeatureAvailable(FeatureFlag.USER_CONSENT_SDK)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { enabled ->
                    binding.setConsent(enabled)
                    ViewBindings.bindVisibleOrGone(binding.consentButton, enabled)
                    if (enabled && !consentChecked) {
                        consentChecked = true
                        if (!consentManager.hasValidConsentForAllAttributes()) {
                            // The lambda shows the general error toast. requireContext throws if
                            // the fragment is no longer attached when it runs.
                            analyticsTracker.openConsentPrompt(false) {
                                Toast.makeText(requireContext(), R.string.general_error_msg, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
        }
    }

    private companion object {
        const val DOT_FADED = 0.4f
    }
}
