/*
 * Shows one web page. start puts the address under KEY_URL, and initView wires the back button,
 * adds a full-size WebView to the content container and loads the address from the intent.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import app.click.dispatch.ClickListener
import com.bririrex.android.qrcode.app.common.base.BaseActivity
import databinding.ImageItemBinding

/** The in-app web page (the privacy policy): a WebView in webview_content loading the address. */
class WebActivity : BaseActivity() {
    val binding: ImageItemBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebActivityBindingInflater(this).invoke() }

    override fun initView() {
        binding.ivBack.setOnClickListener(ClickListener(this, 2))
        val webView = WebView(this)
        binding.content.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With no address extra, initView returns before loading and leaves an empty WebView on
        // screen.
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: return)
    }

    companion object {
        const val KEY_URL = "key_url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
