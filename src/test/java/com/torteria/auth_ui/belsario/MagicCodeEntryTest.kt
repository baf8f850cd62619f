/*
 * Checks the six-box code input on a real view under Robolectric. Its callback fires only when the
 * last box fills, and fires again for a whole new code set after the field is cleared.
 */
package com.torteria.auth_ui.belsario

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torteria.auth_ui.belsario.components.SRMagicCodeEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class MagicCodeEntryTest {

    @Test
    fun theCodeIsSubmittedOnceEveryBoxHoldsADigitAndAClearedFieldTakesANewCode() {
        val input = SRMagicCodeEditText(ApplicationProvider.getApplicationContext())
        val submitted = mutableListOf<String>()
        // Every submitted code is recorded, so the list shows both how often and with what the
        // callback fired.
        input.onCodeEntered = { submitted += it }

        "12345".forEachIndexed { i, c -> input.editTexts[i].setText(c.toString()) }
        // Five filled boxes of six are not enough to submit.
        assertEquals(emptyList<String>(), submitted)
        input.editTexts[5].setText("6")
        // Filling box 5 completes the code, giving "123456".
        assertEquals(listOf("123456"), submitted)

        // Clearing the value empties every box, so the next full code counts as new.
        input.setValue("")
        assertEquals("", input.getValue())
        input.setValue("654321")
        // Setting six digits at once submits too, and the first entry stays.
        assertEquals(listOf("123456", "654321"), submitted)
    }
}
