/*
 * Runs one of three startup jobs picked by kind. Kind 0 hands a kind 1 task to a one-thread
 * executor, which writes the app profile through ProfileInstaller off the calling thread. Any
 * other kind builds an ads-list URL from a device id, wraps it with its listener and error
 * callback into a request, and adds it to the shared Volley request queue.
 */
package app.startup

import android.content.Context

import androidx.profileinstaller.ProfileInstaller

import app.network.RequestQueueHolder

import callbacks.AdsListErrorListener

import com.android.volley.toolbox.Volley
import com.blankj.utilcode.util.LogUtils
import com.bririrex.android.qrcode.app.xads.AdHelper

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import ads.AdConfigListener
import ads.AdsListRequest

class StartupTask(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Core size 0 with keep-alive 0 lets the single worker thread end as soon as the queue
            // is empty.
            0 -> ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(StartupTask(context, 1))
            1 -> ProfileInstaller.writeProfile(context)
            else -> {
                val fullUrl = Ref.ObjectRef<String>()
                fullUrl.element = "https://config.example/middle/terrace/apps/versions1.0/adsList?applicationKey=APPLICATION_KEY&apparatusId=" +
                    com.bumptech.glide.io0S0_2.deviceId(context) +
                    "&pallet="
                fullUrl.element = fullUrl.element + "0"

                LogUtils.d("GET_CONFIG_ADS", "--->" + fullUrl.element)
                val listener = AdConfigListener(context)
                val callback = AdsListErrorListener(28)
                val request = AdsListRequest(fullUrl, listener, callback)
                // A failure in fetchGaid is ignored, so the request below is still queued.
                try {
                    AdHelper.fetchGaid(context)
                } catch (e: Exception) {}
                // Lazily creates the shared holder and its request queue
                val queueHolder = synchronized(RequestQueueHolder::class.java) {
                    if (RequestQueueHolder.instance == null) {
                        RequestQueueHolder.instance = RequestQueueHolder(context)
                    }
                    RequestQueueHolder.instance
                }
                // The queue is created on first use from the context stored on RequestQueueHolder,
                // not from this task's context.
                if (queueHolder.requestQueue == null) {
                    queueHolder.requestQueue = Volley.newRequestQueue(RequestQueueHolder.context)
                }
                queueHolder.requestQueue.add(request)
            }
        }
    }
}
