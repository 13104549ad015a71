package vcard.properties;

import ezvcard.io.scribe.ImagePropertyScribe;
import ezvcard.parameter.ImageType;
import ezvcard.parameter.MediaTypeParameter;
import ezvcard.property.BinaryProperty;
import ezvcard.property.Logo;
import ezvcard.property.Photo;

/**
 * Kind 0 is LOGO with Logo; kind 1 is PHOTO with Photo.
 */
public final class ImageProperty extends ImagePropertyScribe {
    public final int kind;

    public ImageProperty(int kind) {
        super(kind != 1 ? Logo.class : Photo.class, kind != 1 ? "LOGO" : "PHOTO");
        this.kind = kind;
    }

    @Override
    public final BinaryProperty _newInstance(byte[] bArr, MediaTypeParameter parsingContext) {
        // The context must be an ImageType, or the cast throws.
        switch (this.kind) {
            case 0:
                return new Logo(bArr, (ImageType) parsingContext);
            default:
                return new Photo(bArr, (ImageType) parsingContext);
        }
    }

    /**
     * Same kind mapping as _newInstance(byte[], ...), for text input.
     */
    @Override
    public final BinaryProperty _newInstance(String uri, MediaTypeParameter parsingContext) {
        switch (this.kind) {
            case 0:
                return new Logo(uri, (ImageType) parsingContext);
            default:
                return new Photo(uri, (ImageType) parsingContext);
        }
    }
}
