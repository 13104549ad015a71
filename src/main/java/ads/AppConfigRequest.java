package ads;

import com.bumptech.glide.io0S0_2;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.activity.ListenerAdapter;

import app.network.ApiRequest;
import config.AdTimingConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AppConfigRequest extends ApiRequest {

    /**
     * Both listeners go straight to ApiRequest. This class only adds headers.
     */
    public AppConfigRequest(String url, ConfigResponseListener listener, ListenerAdapter errorListener) {
        super(url, listener, errorListener);
    }
    /*
    * Authorization is a digest of cid + pkg + secret + timestamp
    * */
    @Override
    public final Map getHeaders() {

        String cid = "YOUR_CLIENT_ID";
        String pkg = QrApplication.instance.getPackageName();
        String secret = "YOUR_CLIENT_SECRET";
        long timestamp = System.currentTimeMillis();
        // The digest input is plain concatenation without separators, and its timestamp must be
        // the same value sent in the "timeout" header.
        String authorizationKey = io0S0_2.md5Hex(cid + pkg + secret + timestamp);
        // A raw HashMap. Every entry put into it is a String key with a String value.
        HashMap headers = new HashMap<String, String>();
        try {
            // If pkg is null the check throws before any put, so an empty header map is returned
            // instead of an error.
            Intrinsics.checkNotNullExpressionValue(pkg, "pkg");

            headers.put("pkg", pkg);
            headers.put("dynLogo", "101");
            headers.put("timeout",  String.valueOf(timestamp));
            headers.put("Authorization", authorizationKey);
            // HashMap accepts null, so a null referrerUrl is stored as a null value rather than
            // throwing here.
            headers.put("Referer", AdTimingConfig.referrerUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If a put throws, the entries already put stay in the returned map.
        return headers;
    }
}
