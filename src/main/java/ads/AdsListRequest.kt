/*
 * Builds the ad-config list request. The URL held in the ref and both callbacks are passed to
 * ApiRequest. The headers it supplies identify the app package and carry an MD5 authorization tied
 * to the moment of the call.
 */
package ads

import com.bumptech.glide.io0S0_2
import com.bririrex.android.qrcode.app.QrApplication
import app.network.ApiRequest
import callbacks.AdsListErrorListener
import kotlin.jvm.internal.Ref
import java.util.HashMap

class AdsListRequest(
    ref: Ref.ObjectRef<String>,
    callback: AdConfigListener,
    listener: AdsListErrorListener
) : ApiRequest(ref.element, callback, listener) {

    override fun getHeaders(): MutableMap<String, String> {
        val pkg = QrApplication.instance.packageName
        // One timestamp feeds both the hash and the "timeout" header, so the two always match for
        // a given request.
        val timestamp = System.currentTimeMillis()
        // Authorization value derived from the package name and the current time
        val authorization = io0S0_2.md5Hex("YOUR_APP_ID" + pkg + "YOUR_APP_SECRET" + timestamp)
        val headers = HashMap<String, String>()
        try {
            headers["pkg"] = pkg
            headers["dynLogo"] = "101"
            headers["timeout"] = timestamp.toString()
            headers["Authorization"] = authorization
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned even if filling failed, in which case it may be partial or empty.
        return headers
    }

}
