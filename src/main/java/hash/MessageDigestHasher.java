package hash;

import java.security.MessageDigest;

/**
 * A pooled digest of Glide's safe key generator (SafeKeyGenerator.PoolableDigestContainer, which
 * is not public).
 */
public final class MessageDigestHasher {
    /**
     * The digest passed in is kept as given and never replaced.
     */
    private final MessageDigest messageDigest;

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
