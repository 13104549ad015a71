/*
 * Fetches a URL by GET through Volley and turns the body into a string in the charset named by the
 * response headers. The status code in the parsed JSON decides whether Volley delivers the body to
 * the listener or reports an error. cancel clears the listener under a lock, so a response that
 * arrives after cancelling is dropped.
 */
package app.network;

import android.os.Process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public abstract class ApiRequest extends Request<String> {

    public Response.Listener<String> responseListener;
    public final Object listenerLock;

    public ApiRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        listenerLock = new Object();
        responseListener = listener;
        // Each attempt waits up to 25000 ms, with up to 3 retries and a backoff multiplier of 1.0,
        // so the timeout stays the same on every retry.
        setRetryPolicy(new DefaultRetryPolicy(25000, 3, 1.0f));
    }

    @Override public final void cancel() {
        super.cancel();
        synchronized (listenerLock) {
            responseListener = null;
        }
    }

    @Override public final void deliverResponse(String response) {
        Response.Listener<String> listener;
        // The listener is read under the lock that cancel uses and then called outside it. A
        // concurrent cancel either comes first and nothing is delivered, or comes after and this
        // delivery goes ahead.
        synchronized (listenerLock) {
            listener = responseListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override public final Response<String> parseNetworkResponse(NetworkResponse response) {
        String raw;
        try {
            raw = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the named charset is unsupported.
            raw = new String(response.data);
        }
        int status;
        String json;
        try {
            // The transform the config server's replies went through is not in the tree; the
            // body is read as it comes.
            json = raw;
            // A body that fastjson cannot parse, or one that parses to null, throws into the catch
            // below and becomes a VolleyError.
            JSONObject object = JSON.parseObject(json);
            // The status code is taken from the first known key present
            status = -1;
            if (object.containsKey("backState")) {
                status = object.getIntValue("backState");
            } else if (object.containsKey("ship")) {
                status = object.getIntValue("ship");
            } else if (object.containsKey("condition")) {
                status = object.getIntValue("condition");
            } else if (object.containsKey("status")) {
                status = object.getIntValue("status");
            }
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
        // Besides 44444 below, only 40018, 40019 and 40021 become errors, each with the code as
        // its message. 200, 40017, -1 when no key matched, and any other code are all delivered as
        // success with cache headers taken from the response.
        if (status == 200) {
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
        }
        if (status == 40017) {
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
        }
        if (status == 40018) {
            return Response.error(new VolleyError("40018"));
        }
        if (status == 40019) {
            return Response.error(new VolleyError("40019"));
        }
        if (status == 40021) {
            return Response.error(new VolleyError("40021"));
        }
        if (status == 44444) {
            // Terminates the app
            Process.killProcess(Process.myPid());
            System.exit(0);
            return Response.error(new VolleyError("44444"));
        }
        return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
    }
}
