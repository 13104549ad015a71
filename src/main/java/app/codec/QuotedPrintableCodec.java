/*
 * Converts text to quoted-printable and back in a charset fixed at construction. encode turns the
 * text into bytes, copies bytes found in the static safeChars set and writes every other byte as
 * '=' plus two uppercase hex digits. decode reverses this, reading each escape through
 * hexDigitValue and rebuilding the string in the same charset.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

public final class QuotedPrintableCodec {
    public static final BitSet safeChars;
    // Printable ASCII except '=' (61), plus tab and space, is written through unencoded.
    static {
        BitSet bitSet = new BitSet(256);
        safeChars = bitSet;
        for (int i = 33; i <= 60; i++) {
            bitSet.set(i);
        }
        BitSet bitSet2 = safeChars;
        for (int i = 62; i <= 126; i++) {
            bitSet2.set(i);
        }
        BitSet bitSet3 = safeChars;
        bitSet3.set(9);
        bitSet3.set(32);
    }
    public final String charset;

    public QuotedPrintableCodec(String charset) {
        this.charset = charset;
    }

    public final String encode(String text) throws EncodingException {
        byte[] bytes;
        try {
            bytes = text.getBytes(this.charset);
        } catch (UnsupportedEncodingException e) {
            throw new EncodingException(e);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (byte b : bytes) {
            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255 for the BitSet lookup
            // and the hex digits.
            int i = b;
            if (b < 0) {
                i = b + 256;
            }
            if (safeChars.get(i)) {
                byteArrayOutputStream.write(i);
            } else {
                byteArrayOutputStream.write(61);
                // Example: byte 0xE9 (233) has high nibble 14 and low nibble 9, so it is written
                // as "=E9"; '=' itself (61) is never safe and becomes "=3D".
                char highDigit = Character.toUpperCase(Character.forDigit((i >> 4) & 15, 16));
                char lowDigit = Character.toUpperCase(Character.forDigit(i & 15, 16));
                byteArrayOutputStream.write(highDigit);
                byteArrayOutputStream.write(lowDigit);
            }
        }
        try {
            // The buffer holds only ASCII characters, so reading it as US-ASCII loses nothing.
            return new String(byteArrayOutputStream.toByteArray(), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new EncodingException(e);
        }
    }

    public final String decode(String text) throws DecoderException {
        byte[] bytes;
        try {
            bytes = text.getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new DecoderException(e);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // After '=', the next two bytes must be hex digits: a non-digit makes hexDigitValue
            // throw, and a missing byte raises the index exception caught below.
            if (b == 61) {
                try {
                    i++;
                    int high = hexDigitValue(bytes[i]);
                    i++;
                    // Example: "=3D" gives (3 << 4) + 13 = 61, which is written back as the byte
                    // '='.
                    byteArrayOutputStream.write((char) ((high << 4) + hexDigitValue(bytes[i])));
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new DecoderException(e);
                }
            } else {
                byteArrayOutputStream.write(b);
            }
        }
        try {
            return new String(byteArrayOutputStream.toByteArray(), this.charset);
        } catch (UnsupportedEncodingException e) {
            throw new DecoderException(e);
        }
    }

    public static int hexDigitValue(byte digit) throws DecoderException {
        char b = (char) digit;
        // Character.digit accepts lower and upper case, so "=e9" decodes the same as "=E9".
        int iDigit = Character.digit(b, 16);
        if (iDigit != -1) {
            return iDigit;
        }
        throw new DecoderException("Invalid URL encoding: not a valid digit (radix 16): " + digit);
    }
}
