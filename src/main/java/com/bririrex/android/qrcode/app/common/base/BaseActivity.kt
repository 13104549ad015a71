package com.bririrex.android.qrcode.app.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The screens' template: on create it reads the intent, sets the screen up and starts observing;
 * a screen overrides the hooks it needs.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before initView, so a screen can use them while building its views.
        readIntentExtras()
        initView()
        observeViewModel()
    }

    open fun readIntentExtras() {
    }

    open fun initView() {
    }

    open fun observeViewModel() {
    }
}
