/*
 * Builds the splash screen's view binding by hand. It inflates the splash layout without a parent
 * and requires the Lottie animation view and the logo image. It wraps the root and logo in a
 * SimpleImageBinding, then sets the root as the activity's content. Otherwise it throws, naming
 * whichever ID failed first.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bririrex.android.qrcode.app.R
import databinding.SimpleImageBinding

class SplashBindingInflater(
    private val activity: AppCompatActivity
) : Function0<SimpleImageBinding> {
    override fun invoke(): SimpleImageBinding {
        val viewRoot = activity.layoutInflater.inflate(R.layout.activity_splash, null, false)

        var id = R.id.animation_wifi
        // The animation view must exist but is not kept in the binding. If it is missing, the
        // error names animation_wifi and the logo is never looked up.
        val animationWifi: LottieAnimationView? = ViewBindings.findChildViewById(viewRoot, id)
        if (animationWifi != null) {
            id = R.id.iv_logo
            val ivLogo: ImageView? = ViewBindings.findChildViewById(viewRoot, id)
            if (ivLogo != null) {
                val viewRootGroup = viewRoot as ConstraintLayout
                // Only the root and logo reach the binding; setContentView runs afterwards, so a
                // failed lookup leaves the activity's content untouched.
                val binding = SimpleImageBinding(viewRootGroup, ivLogo)
                activity.setContentView(viewRootGroup)
                return binding
            }
        }
        val missingId = viewRoot.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
