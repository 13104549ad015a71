/*
 * Serves two list-valued vCard properties from one class, chosen by kind: 1 gives NICKNAME and 0
 * gives CATEGORIES.
 */
package vcard.properties;

import ezvcard.io.scribe.ListPropertyScribe;
import ezvcard.property.Categories;
import ezvcard.property.Nickname;
import ezvcard.property.TextListProperty;

public final class ListPropertyType extends ListPropertyScribe {
    public final int kind;

    public ListPropertyType(int kind) {
        super(kind != 1 ? Categories.class : Nickname.class, kind != 1 ? "CATEGORIES" : "NICKNAME");
        this.kind = kind;
    }

    @Override
    public final TextListProperty _newInstance() {
        // Kind 0 creates Categories and every other kind creates Nickname, which matches the
        // constructor for the kinds 0 and 1 that PropertyRegistry passes.
        switch (this.kind) {
            case 0:
                return new Categories();
            default:
                return new Nickname();
        }
    }
}
