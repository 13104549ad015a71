package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one Volley queue per instance.
 */
public final class RequestQueueHolder {

    public static RequestQueueHolder instance;
    public static Context context;
    public RequestQueue requestQueue;

    static {
        new CopyOnWriteArrayList<>();
    }

    public RequestQueueHolder(Context context) {
        // Every construction overwrites the shared static context.
        this.context = context;
        // The queue is created once, when the instance has none.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(context);
        }
        this.requestQueue = this.requestQueue;
    }
}
