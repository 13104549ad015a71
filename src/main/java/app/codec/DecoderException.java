/*
 * Checked exception the quoted-printable decoder throws for bad hex digits or an unsupported
 * charset.
 */
package app.codec;

import java.io.UnsupportedEncodingException;

public final class DecoderException extends Exception {
    private static final long serialVersionUID = 1;

    public DecoderException(String message) {
        super(message);
    }

    /**
     * Thrown when an '=' escape runs past the end of the input.
     */
    public DecoderException(ArrayIndexOutOfBoundsException e) {
        super("Invalid quoted-printable encoding", e);
    }

    public DecoderException(UnsupportedEncodingException e) {
        super(e);
    }
}
