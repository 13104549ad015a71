/*
 * Per-view holder of listeners that PoolingContainer releases from last to first.
 */
package app.pooling;

import java.util.ArrayList;

public final class PoolingTag {
    public final ArrayList holders = new ArrayList();
}
