/*
 * Hosts the landing navigation graph and runs a Play in-app update check. onCreate inflates the
 * layout, stores the navigation controller in navHolder, installs the toolbar, starts an update
 * observer coroutine and queries update info. onNavigate later reads the controller back from
 * navHolder. When the update flow returns a cancelled or failed result with updateRequestCode, the
 * activity queries again.
 */
package com.torteria.fr_landing.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.torteria.fr_landing.ui.inappupdate.InAppUpdate
import com.torteria.recruit.R
import databinding.ActivityMainBinding
import dialog.setNegativeButton
import dialog.setPositiveButton
import kotlin.random.Random
import landing.BaseLandingActivity
import app.landing.ConfirmSetupHandler
import app.landing.FinishActivityHandler
import app.landing.InAppUpdateObserver
import listener.UpdateSuccessListener
import app.navigation.DeepLinkListener
import app.navigation.Destination
import app.util3.Holder

class FRMainActivity : BaseLandingActivity(), DeepLinkListener {
    /**
     * Created on first access and scoped to this activity, so the same InAppUpdate instance
     * survives configuration changes.
     */
    val inAppUpdateViewModel: Lazy<InAppUpdate> = viewModels()
    /**
     * Picked from 0 to 65535, since 0x10000 is exclusive; onActivityResult only reacts to results
     * that carry this exact code.
     */
    val updateRequestCode = Random.nextInt(0x10000)
    private val navHolder = Holder(9, null)
    /**
     * Resolved on first use, which happens in onCreate after setContentView; before that the
     * fragment would not be found and the cast would throw.
     */
    private val navController by lazy {
        (
            supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment,
            ) as NavHostFragment
            ).navController
    }
    private lateinit var binding: ActivityMainBinding

    companion object {
        const val INITIAL_VALUE = 0

        fun showUpdateDialog(
            context: FRMainActivity,
            updateInfo: AppUpdateInfo,
            requestCode: Int
        ) {
            AlertDialog.Builder(context, R.style.SRDialog).apply {
                // Neither the back press nor an outside touch closes the dialog, so it only ends
                // through one of its two buttons.
                setCancelable(false)
                setTitle(R.string.update_process_dialog_title)
                setMessage(R.string.update_process_dialog_mandatory_update_available_message)
                // The negative slot gets the apply handler, which receives the update info and
                // request code, and the positive slot gets the close handler.
                setNegativeButton(
                    R.string.update_process_dialog_apply_update,
                    ConfirmSetupHandler(context, updateInfo, requestCode),
                )
                setPositiveButton(R.string.close, FinishActivityHandler(context))
            }.create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Must come after setContentView, because reading navController looks up the nav host
        // fragment; onNavigate reads this value back as a nullable NavController.
        navHolder.delegate = navController
        binding.toolbar.also { toolbar ->
            setSupportActionBar(toolbar)
        }

        // Runs once the lifecycle reaches CREATED; checkForUpdate below starts its own query
        // without waiting for this.
        lifecycleScope.launchWhenCreated { InAppUpdateObserver(this@FRMainActivity).setupInAppUpdate() }
        checkForUpdate()
    }

    /**
     * Maps each destination to a graph action, for example Home goes to the dashboard flow and any
     * unlisted destination goes to the communities flow; a null delegate means nothing happens.
     */
    override fun onNavigate(destination: Destination) {
        (navHolder.delegate as NavController?)?.navigate(
            when (destination) {
                is Destination.Back -> ActionOnlyNavDirections(R.id.action_to_auth_flow)
                is Destination.Home -> ActionOnlyNavDirections(R.id.action_to_dashboard_flow)
                is Destination.Settings -> ActionOnlyNavDirections(R.id.action_to_jobs_flow)
                is Destination.Logout -> ActionOnlyNavDirections(R.id.action_to_profile_flow)
                else -> ActionOnlyNavDirections(R.id.action_to_communities_flow)
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check again when the update flow was cancelled or failed
        if (requestCode == updateRequestCode) {
            // RESULT_OK and any other result code do nothing; only RESULT_CANCELED and
            // RESULT_FIRST_USER start a new query.
            when (resultCode) {
                RESULT_OK -> Unit
                RESULT_CANCELED, RESULT_FIRST_USER -> {
                    checkForUpdate()
                }

                else -> Unit
            }
        }
    }

    /**
     * Each call creates a new manager and fetches update info asynchronously; the listener only
     * hears about successful fetches.
     */
    private fun checkForUpdate() {
        AppUpdateManagerFactory.create(applicationContext).appUpdateInfo
            .addOnSuccessListener(UpdateSuccessListener(this))
    }
}
