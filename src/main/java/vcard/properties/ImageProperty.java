package vcard.properties;

import parsing.ParsingContext;
import parsing.VersionedParsingContext;

import values.BinaryValue;
import values.LogoValue;
import values.PhotoValue;

/**
 * Kind 0 is LOGO with LogoValue; kind 1 is PHOTO with PhotoValue.
 */
public final class ImageProperty extends ResponseListener {
    public final int kind;

    public ImageProperty(int i) {
        super(i != 1 ? LogoValue.class : PhotoValue.class, i != 1 ? "LOGO" : "PHOTO");
        this.kind = i;
    }

    @Override
    public final BinaryValue createFromBytes(byte[] bArr, ParsingContext parsingContext) {
        // The context must be a VersionedParsingContext, or the cast throws.
        switch (this.kind) {
            case 0:
                return new LogoValue(bArr, (VersionedParsingContext) parsingContext);
            default:
                return new PhotoValue(bArr, (VersionedParsingContext) parsingContext);
        }
    }

    /**
     * Same kind mapping as createFromBytes, for text input.
     */
    @Override
    public final BinaryValue createFromString(String str, ParsingContext parsingContext) {
        switch (this.kind) {
            case 0:
                return new LogoValue(str, (VersionedParsingContext) parsingContext);
            default:
                return new PhotoValue(str, (VersionedParsingContext) parsingContext);
        }
    }
}
