/*
 * Checked exception wrapping an unsupported-charset failure raised while the quoted-printable
 * encoder converts text.
 */
package app.codec;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {
    private static final long serialVersionUID = 1;

    public EncodingException(UnsupportedEncodingException e) {
        super(e);
    }
}
