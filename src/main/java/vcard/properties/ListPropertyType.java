package vcard.properties;

import values.Categories;
import values.ListValue;
import values.Nickname;

/**
 * Kind 0 is CATEGORIES with Categories; kind 1 is NICKNAME with Nickname.
 */
public final class ListPropertyType extends LabeledPropertyType {
    public final int kind;

    public ListPropertyType(int i) {
        super(i != 1 ? "CATEGORIES" : "NICKNAME", 2, i != 1 ? Categories.class : Nickname.class);
        this.kind = i;
    }

    @Override
    public final ListValue newValue() {
        switch (this.kind) {
            case 0:
                return new Categories();
            default:
                return new Nickname();
        }
    }
}
