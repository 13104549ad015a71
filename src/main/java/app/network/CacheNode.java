/*
 * A key-value pair whose key is fixed at construction while its value can be replaced.
 */
package app.network;

public final class CacheNode {
    public final Object first;
    public Object second;

    public CacheNode(Object key, Object value) {
        first = key;
        second = value;
    }
}
