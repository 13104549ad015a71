/*
 * Each instance creates its own Volley request queue from the given context. The context is kept
 * in a static field, so that field holds the context of the most recently built holder.
 */
package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class RequestQueueHolder {

    public static RequestQueueHolder instance;
    public static Context context;
    public RequestQueue requestQueue;

    public RequestQueueHolder(Context context) {
        this.context = context;
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(context);
        }
    }
}
