/*
 * onCreateView inflates dialog_web_view with data binding. onViewCreated then gives the web view a
 * plain client and a progress-tracking chrome client and loads the url argument. The binding is
 * held only between onCreateView and onDestroyView.
 */
package com.torteria.auth_ui.webredirection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBaseBinding
import app.dialog.WebRedirectionSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torteria.recruit.R

/**
 * A full-height bottom sheet showing the web page of its "url" argument (dialog_web_view), with a
 * progress bar while the page loads.
 */
class SRWebRedirectionDialog : BottomSheetDialogFragment() {

    private var binding: WebViewBaseBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(WebRedirectionSheetShowListener(this@SRWebRedirectionDialog)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WebViewBaseBinding>(inflater, R.layout.dialog_web_view, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100. At 40 the bar stays visible, and at 100 it is gone.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // Without a url argument nothing is loaded and the sheet stays blank.
        arguments?.getString(ARG_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view is not held on to.
        binding = null
    }

    companion object {
        const val ARG_URL = "url"
    }
}
