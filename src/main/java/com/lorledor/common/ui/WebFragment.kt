/*
 * Hosts a WebView that loads the url argument under a white-styled toolbar titled from the title
 * argument. When the fragment is destroyed, the WebView is detached from its parent and then
 * destroyed.
 */
package com.lorledor.common.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorledor.party.R
import app.ui2.removeFromParent
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.databinding.WebFragmentBinding
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.common.viewmodel.WebViewModel
import com.garvenix.feature.ui.BaseFragment

class WebFragment : BaseFragment<WebFragmentBinding, WebViewModel>() {

    private lateinit var webView: WebView

    override fun onDestroy() {
        super.onDestroy()

        // Detach the WebView from its parent first, then destroy it.
        webView.apply {
            removeFromParent()
            destroy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
            toolbar {
                title = arguments?.getString("title")
            }
        })

        // If the view is recreated while the fragment survives, the previous WebView is released
        // before the new one is taken.
        if (::webView.isInitialized) {
            webView.removeFromParent()
            webView.destroy()
        }
        webView = view.findViewById<WebView>(R.id.webView)!!

        webView.webChromeClient = object : WebChromeClient() {}
        // Interception is overridden but returns the default, so every request loads as normal.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }

        arguments?.run {
            // A missing url argument loads an empty string, and with no arguments nothing is
            // loaded.
            webView.loadUrl(getString("url") ?: "")
        }
    }
}
