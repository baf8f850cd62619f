/*
 * Drives the candidate form end to end under Robolectric against a local RecruitServer. The server
 * is started once for the class, and its base URL reaches the app through a system property. Each
 * test calls openForm, which signs in, stores the fetched community forms and a set-up kiosk
 * config, launches FRMainActivity and follows a CandidateForm deep link. The helpers current,
 * views and field find the shown fragment and widgets by walking the nav host and the view tree,
 * and idleUntil runs pending work until a condition holds. Tests then act on the form, the
 * location picker, the camera screen and the gallery. They check what shows on screen and what
 * lands in the prospect store and WorkManager.
 */
package jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.login.CandidateUtils
import app.navigation.DeepLink
import com.torteria.fr_landing.ui.FRMainActivity
import com.torteria.recruit.AppStartTest
import com.torteria.recruit.FieldRecruitApplication
import com.torteria.recruit.R
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import api.response.Result
import app.community.model.CommunityItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.RecruitServer
import com.torteria.files.camera.CaptureImageFragment
import com.torteria.files.gallery.GalleryFragment
import ui.binding.GalleryBinding
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertFalse
import java.io.File
import app.form.textinput.LocationField
import com.torteria.components_ui.locationform.LocationFormFragment
import android.view.ViewGroup
import androidx.work.WorkManager
import app.form.textinput.FieldCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_ui.candidateform.CandidateFormFragment
import com.torteria.kiosk_config_domain.model.ZaldaNex
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import testing.FakeAndroidKeyStore

/** The candidate form, opened by its deep link as the kiosk does, with a stored session. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FormJobsTest {
    companion object {
        lateinit var server: RecruitServer

        /**
         * The fake key store is installed before the server starts and before any app code runs.
         * The server is also handed to AppStartTest, and the URL property must be set before an
         * activity is started for the app to reach this server.
         */
        @JvmStatic @BeforeClass fun startServer() {
            FakeAndroidKeyStore.install()
            server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
            AppStartTest.server = server
            System.setProperty("fieldrecruit.server.url", server.baseUrl())
        }

        /**
         * Closes the shared server once, after the last test of the class.
         */
        @JvmStatic @AfterClass fun stopServer() = server.close()
    }

    /**
     * Passes 10000 as AppStartTest.idleUntil's timeout. Calls with { false } never succeed, so
     * they just let pending work run for the whole limit and ignore the result; they are used to
     * show that nothing happens.
     */
    private fun idleUntil(condition: () -> Boolean) = AppStartTest.idleUntil(10000, condition)

    /**
     * The shown screen is the nav host's child manager's primary navigation fragment, null while
     * none is set. The cast throws if the container holds anything other than a NavHostFragment.
     */
    private fun current(activity: FRMainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Signs in as the acme recruiter (a real token from the server), stores com-1's form, starts the app and opens the form. */
    private fun openForm(): FRMainActivity {
        // generatedComponent gives the AppComponent through which the repositories and kiosk
        // preferences are reached.
        val app = ApplicationProvider.getApplicationContext<FieldRecruitApplication>()
        val component = app.generatedComponent() as AppComponent
        // Sign-in comes before the fetch so that fetchForms runs with the stored session.
        AppStartTest.signInAnna(server)
        runBlocking {
            val repository = component.getCommunitiesRepository()
            // fetchForms emits several results; toList collects them all and only the last is
            // used. The cast to Success throws if that result is anything else. saveForms returns
            // a flow, and first() collects it so the save is awaited before the app starts.
            val communities = (repository.fetchForms().toList().last() as Result.Success<List<CommunityItem>>).value
            repository.saveForms(communities).first()
        }
        // The kiosk config is marked as set up, with an event source and a brand; the
        // saved-application dialog checked later quotes this brand name.
        AppComponent.getKioskPreferences(component).saveConfig(ZaldaNex(wasSetup = true, activeSourceTypeId = "EVENT",
            activeSourceId = "src-kiosk", brandId = "b-1", brandName = "Acme Bakeries"))
        val activity = AppStartTest.start()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The deep link names community com-1, form form-1. The wait needs both the destination
        // and the fragment's view, because the destination changes before the view exists.
        CandidateUtils.openUrl(nav, DeepLink.CandidateForm(null, "com-1", "form-1", 1))
        idleUntil { AppStartTest.destination(activity) == R.id.candidateFormFragment && current(activity)?.view != null }
        return activity
    }

    /**
     * Depth-first search, in child order, for every view of type T at or under root. A matching
     * ViewGroup is returned without its children being searched; a non-group that does not match
     * gives an empty list.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * single throws if no hint or more than one hint matches, so each hint used here must be
     * unique within the edit-text container.
     */
    private fun field(activity: FRMainActivity, hint: String): TextInputLayout =
        views(activity.findViewById(R.id.ll_edit_texts), TextInputLayout::class.java).single { it.hint.toString() == hint }

    @Test
    fun candidateFormIsFilledValidatedStoredAndQueued() {
        val activity = openForm()
        assertEquals(R.id.candidateFormFragment, AppStartTest.destination(activity))
        // The form's content appears only after it loads, so the first text is waited for and the
        // second is then checked at once.
        assertTrue(idleUntil { AppStartTest.texts(activity.window.decorView).contains("Join us") })
        assertTrue(AppStartTest.texts(activity.window.decorView).contains("Join the bakery community"))
        assertTrue(views(activity.findViewById(R.id.ll_edit_texts), TextInputLayout::class.java).any { it.hint.toString() == "Phone (optional)" })
        val form = current(activity) as CandidateFormFragment
        field(activity, "First name").editText!!.setText("Karin")
        field(activity, "Email").editText!!.setText("karin@example.com")
        val privacy = views(activity.findViewById(R.id.ll_check_box), FieldCheckBox::class.java).single()
        // The privacy box is ticked here so that the empty last name is the only thing validation
        // can reject.
        privacy.isChecked = true

        // the mistake: the last name is required and left empty; nothing is stored, no dialog
        form.onMenuItemClicked(RoboMenuItem(R.id.action_done))
        // Gives the rejected submit the full limit, so a late save or dialog would have shown
        // before the checks below.
        idleUntil { false }
        assertEquals("This field is required.", field(activity, "Last name").error?.toString())
        assertNull(ShadowDialog.getLatestDialog())
        val app = ApplicationProvider.getApplicationContext<FieldRecruitApplication>()
        val prospects = (app.generatedComponent() as AppComponent).getProspectRepository()
        // An empty prospect list proves the invalid form wrote nothing.
        assertEquals(0, runBlocking { prospects.prospectFlow().first() }.size)

        field(activity, "Last name").editText!!.setText("Lind")
        // the location typed by hand, as city and country
        val location = views(activity.findViewById(R.id.ll_edit_texts), LocationField::class.java).single()
        // The country input's adapter reaches four entries once the server's country list has
        // loaded; the inputs are filled only after that.
        assertTrue(idleUntil { location.binding.countryInput.adapter?.count == 4 })
        location.binding.cityView.performClick()
        location.binding.cityInput.setText("Oslo")
        location.binding.countryInput.setText("Norway")
        // The same done action now passes validation, so a dialog is expected.
        form.onMenuItemClicked(RoboMenuItem(R.id.action_done))
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppStartTest.texts(dialog.window!!.decorView).contains("Thank you! Your application to Acme Bakeries has been saved."))
        val stored = runBlocking { prospects.prospectFlow().first() }.single()
        assertEquals("Karin" to "Lind", stored.firstname to stored.lastname)
        // Unlike the names, the email lives in the nullable fieldTypeToContent map keyed by
        // CandidateField, hence the safe call.
        assertEquals("form-1" to "karin@example.com", stored.formId to stored.fieldTypeToContent?.get(CandidateField.EMAIL))
        // Location is stored country first, joined by comma and space: city Oslo and country
        // Norway give "Norway, Oslo".
        assertEquals("Norway, Oslo", stored.fieldTypeToContent?.get(CandidateField.LOCATION))
        // get() blocks on the future of the unique work named syncProspectJob; a non-empty list
        // shows the save enqueued the sync.
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("syncProspectJob").get()
        assertTrue(queued.isNotEmpty())
    }

    @Test
    fun locationPickerHandsTheChosenSuggestionBackToTheForm() {
        val activity = openForm()
        // The location field may not be built yet when the form opens, so it is waited for before
        // single() is used.
        assertTrue(idleUntil { views(activity.findViewById(R.id.ll_edit_texts), LocationField::class.java).isNotEmpty() })
        val location = views(activity.findViewById(R.id.ll_edit_texts), LocationField::class.java).single()
        // the form's country list comes from the server in the form's language
        assertTrue(idleUntil { location.binding.countryInput.adapter?.count == 4 })
        // A click on the search input leaves the form for the separate location picker screen; the
        // wait covers both the destination and its view.
        location.binding.searchInput.performClick()
        assertTrue(idleUntil { AppStartTest.destination(activity) == R.id.locationFormFragment && current(activity)?.view != null })
        val picker = current(activity) as LocationFormFragment
        val binding = LocationFormFragment.bindingOf(picker)

        // the mistake: a query under three letters asks nothing and shows no suggestions
        binding.locationInput.setText("st")
        // The two-letter query gets the full wait, so a request it wrongly started would have
        // filled the list.
        idleUntil { false }
        assertEquals(0, binding.suggestionsList.adapter!!.itemCount)

        binding.locationInput.setText("stock")
        // Waits for the adapter's one item and also for one laid-out child, so getChildAt(0) below
        // is a real row.
        assertTrue(idleUntil { binding.suggestionsList.adapter!!.itemCount == 1 && binding.suggestionsList.childCount == 1 })
        binding.suggestionsList.getChildAt(0).performClick()
        // Picking a suggestion returns to the form, and locationSuggestion turns non-null once the
        // result reaches the field. The city and country inputs are then filled from it.
        assertTrue(idleUntil { AppStartTest.destination(activity) == R.id.candidateFormFragment && location.locationSuggestion != null })
        assertEquals("Stockholm" to "Sweden", location.binding.cityInput.text.toString() to location.binding.countryInput.text.toString())
    }

    /** The form's add-resume button opens the camera screen (no camera permission: Robolectric has no CameraX device). */
    private fun openCamera(activity: FRMainActivity): CaptureImageFragment {
        // attachmentPicker is null until the form has built it. The click then goes to the
        // picker's deleteButton, which here opens the camera screen.
        assertTrue(idleUntil { (current(activity) as? CandidateFormFragment)?.attachmentPicker != null })
        (current(activity) as CandidateFormFragment).attachmentPicker!!.binding.deleteButton.performClick()
        assertTrue(idleUntil { AppStartTest.destination(activity) == R.id.captureImageFragment && current(activity)?.view != null })
        return current(activity) as CaptureImageFragment
    }

    /** The user answers the camera screen's permission request. */
    private fun answerCameraPermission(activity: FRMainActivity, result: Int) =
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(android.Manifest.permission.CAMERA))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))

    /** A photo as the camera stores it in the screen's output folder (Robolectric has no camera device). */
    private fun shot(camera: CaptureImageFragment, name: String) =
        File(camera.outputDirectory, name).apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte())) }

    @Test
    fun cameraHandsTheTakenPhotoBackToTheForm() {
        val activity = openForm()
        val camera = openCamera(activity)
        // granted: CameraX starts from the manifest's configuration (binding then finds no camera device here)
        answerCameraPermission(activity, android.content.pm.PackageManager.PERMISSION_GRANTED)
        // cameraProvider turns non-null once the granted permission lets CameraX start.
        assertTrue(idleUntil { camera.cameraProvider != null })
        val preview = CaptureImageFragment.getBinding(camera)
        // the mistake: the gallery button with no photo taken stays on the camera
        preview.cameraControls.galleryButton.performClick()
        // Full wait, so any navigation the click caused would already show in the destination
        // check.
        idleUntil { false }
        assertEquals(R.id.captureImageFragment, AppStartTest.destination(activity))

        // With a file now in the output folder, the preview's own galleryButton is clicked. This
        // is a different view from cameraControls.galleryButton used above.
        val photo = shot(camera, "IMG_1.jpg")
        preview.galleryButton.performClick()
        assertTrue(idleUntil { AppStartTest.destination(activity) == R.id.candidateFormFragment })
        val picker = (current(activity) as CandidateFormFragment).attachmentPicker!!
        // The form's picker ends up with exactly that file's absolute path as its single
        // attachment.
        assertTrue(idleUntil { picker.attachments == listOf(photo.absolutePath) })
        // The picker's root is a ViewFlipper, and it shows its second child once an attachment
        // exists.
        assertEquals(1, picker.binding.root.let { it as android.widget.ViewFlipper }.displayedChild)
    }

    @Test
    fun galleryBrowsesAndDeletesTakenPhotos() {
        val activity = openForm()
        val camera = openCamera(activity)
        // the user answers the camera permission request (no: Robolectric has no CameraX device);
        // unanswered, the request the camera makes again on return would be cancelled
        answerCameraPermission(activity, android.content.pm.PackageManager.PERMISSION_DENIED)
        val first = shot(camera, "IMG_1.jpg")
        val second = shot(camera, "IMG_2.jpg")
        CaptureImageFragment.getBinding(camera).cameraControls.galleryButton.performClick()
        assertTrue(idleUntil { AppStartTest.destination(activity) == R.id.galleryFragment && current(activity)?.view != null })
        val gallery = current(activity) as GalleryFragment
        val binding = gallery.binding as GalleryBinding
        // mediaList lists the second file written before the first.
        assertEquals(listOf(second, first), gallery.mediaList)
        assertEquals(2, binding.thumbnailList.adapter!!.itemCount)
        // backButton must carry a drawable with a real width; in this gallery it acts as the
        // delete button.
        assertTrue(binding.backButton.drawable.let { it != null && it.intrinsicWidth > 0 })

        // the mistake: delete pressed by accident -> cancel keeps the photo
        binding.backButton.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog is waited shut before the file check, so a late delete would be caught.
        assertTrue(idleUntil { !ask.isShowing })
        assertTrue(second.exists())

        // Lets the click debounce pass; without it, the second click on backButton could be
        // dropped.
        AppStartTest.afterClickDebounce()
        binding.backButton.performClick()
        // The dialog must be a new one, not the cancelled one still held in ask.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog().let { it !== ask && it.isShowing } })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes the second file from mediaList and from disk, leaving the first.
        assertTrue(idleUntil { gallery.mediaList == listOf(first) })
        assertFalse(second.exists())

        // forwardButton leaves the gallery for the camera screen.
        binding.forwardButton.performClick()
        assertTrue(idleUntil { AppStartTest.destination(activity) == R.id.captureImageFragment && current(activity)?.view != null })
        // back on the camera, the photo kept in the gallery is still there
        assertTrue(first.exists())
    }
}

