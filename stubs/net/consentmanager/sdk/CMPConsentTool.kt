// Stand-in for the consent SDK (net.consentmanager), which is not served: a plain consent tool with
// only the members the app calls; it shows no consent layer and talks to no server.
package net.consentmanager.sdk

import android.content.Context
import android.view.View
import net.consentmanager.sdk.common.callbacks.CmpCallback
import net.consentmanager.sdk.common.callbacks.OnButtonClickedCallback
import net.consentmanager.sdk.common.callbacks.OnCloseCallback
import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback
import net.consentmanager.sdk.common.callbacks.OnOpenCallback

class CMPConsentTool private constructor(
    val context: Context,
    val codeId: String,
    val serverDomain: String,
    val appName: String,
    val language: String,
) {
    var openListener: OnOpenCallback? = null
        private set
    var closeListener: OnCloseCallback? = null
        private set
    var notOpenedListener: OnNotOpenedCallback? = null
        private set
    var errorListener: OnErrorCallback? = null
        private set
    var buttonClickedListener: OnButtonClickedCallback? = null
        private set

    /** True once rejectAll ran and no consent was given since. */
    var allRejected: Boolean = false
        private set

    fun setCallbacks(
        openListener: OnOpenCallback?,
        closeListener: OnCloseCallback?,
        notOpenedListener: OnNotOpenedCallback?,
        errorListener: OnErrorCallback?,
        buttonClickedListener: OnButtonClickedCallback?,
    ) {
        this.openListener = openListener
        this.closeListener = closeListener
        this.notOpenedListener = notOpenedListener
        this.errorListener = errorListener
        this.buttonClickedListener = buttonClickedListener
    }

    /** Rejects every purpose and vendor, then reports completion on the caller's thread. */
    fun rejectAll(context: Context, callback: CmpCallback) {
        allRejected = true
        callback.onComplete()
    }

    /** There is no consent layer to show, so the tool reports that it was not opened. */
    fun openCmpConsentToolView(context: Context) {
        notOpenedListener?.onCMPNotOpened()
    }

    companion object {
        /** Creates the tool (the SDK's createInstance). */
        @JvmStatic
        fun c(
            context: Context,
            codeId: String,
            serverDomain: String,
            appName: String,
            lang: String,
            openListener: OnOpenCallback? = null,
            closeListener: OnCloseCallback? = null,
            notOpenedListener: OnNotOpenedCallback? = null,
            errorListener: OnErrorCallback? = null,
            buttonClickedListener: OnButtonClickedCallback? = null,
        ): CMPConsentTool {
            val tool = CMPConsentTool(context, codeId, serverDomain, appName, lang)
            tool.setCallbacks(openListener, closeListener, notOpenedListener, errorListener, buttonClickedListener)
            return tool
        }

        /** The SDK's click handler for a consent link in a view; without a consent layer it does nothing. */
        @JvmStatic
        fun a(context: Context, url: String, view: View?) {
        }
    }
}
