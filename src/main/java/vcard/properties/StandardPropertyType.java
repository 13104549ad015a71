/*
 * Maps one integer kind, 0 to 18, onto a plain-text vCard property. Each kind fixes the property
 * class, the property name, an optional data type, how raw text becomes a property object, and how
 * parameters are handled. The constructor computes the three superclass arguments through static
 * helpers, because the kind field cannot be read before super returns. The switches share one
 * numbering; kind 8, for instance, gives Language, "LANG", LANGUAGE_TAG and new Language(value).
 * PropertyRegistry creates one instance for each kind.
 */
package vcard.properties;

import ezvcard.VCard;
import ezvcard.VCardDataType;
import ezvcard.VCardVersion;
import ezvcard.io.scribe.StringPropertyScribe;
import ezvcard.parameter.VCardParameters;
import ezvcard.property.Classification;
import ezvcard.property.Email;
import ezvcard.property.Expertise;
import ezvcard.property.FormattedName;
import ezvcard.property.Hobby;
import ezvcard.property.Interest;
import ezvcard.property.Kind;
import ezvcard.property.Label;
import ezvcard.property.Language;
import ezvcard.property.Mailer;
import ezvcard.property.Member;
import ezvcard.property.Note;
import ezvcard.property.OrgDirectory;
import ezvcard.property.ProductId;
import ezvcard.property.Profile;
import ezvcard.property.Role;
import ezvcard.property.SortString;
import ezvcard.property.SourceDisplayText;
import ezvcard.property.Title;
import ezvcard.property.VCardProperty;
import ezvcard.property.TextProperty;

public final class StandardPropertyType extends StringPropertyScribe {
    /**
     * Fixed at construction; it selects the branch in _parseValue and _prepareParameters on every
     * call.
     */
    public final int kind;

    public StandardPropertyType(int kind) {
        super(typeClass(kind), typeLabel(kind), typeParameters(kind));
        this.kind = kind;
    }

    /**
     * Kinds 0 through 18 each name a class; any other kind falls through to Classification with
     * case 0.
     */
    private static Class<?> typeClass(int kind) {
        switch (kind) {
            case 0:
            default:
                return Classification.class;
            case 1:
                return Email.class;
            case 2:
                return Expertise.class;
            case 3:
                return FormattedName.class;
            case 4:
                return Hobby.class;
            case 5:
                return Interest.class;
            case 6:
                return Kind.class;
            case 7:
                return Label.class;
            case 8:
                return Language.class;
            case 9:
                return Mailer.class;
            case 10:
                return Member.class;
            case 11:
                return Note.class;
            case 12:
                return OrgDirectory.class;
            case 13:
                return ProductId.class;
            case 14:
                return Profile.class;
            case 15:
                return Role.class;
            case 16:
                return SortString.class;
            case 17:
                return SourceDisplayText.class;
            case 18:
                return Title.class;
        }
    }

    /**
     * Returns the property name for each kind, in the same numbering as typeClass. Some names
     * differ from the class name: kind 17 is "NAME" for SourceDisplayText and kind 13 is "PRODID"
     * for ProductId. An unlisted kind gives "CLASS", which matches typeClass's Classification.
     */
    private static String typeLabel(int kind) {
        switch (kind) {
            case 0:
            default:
                return "CLASS";
            case 1:
                return "EMAIL";
            case 2:
                return "EXPERTISE";
            case 3:
                return "FN";
            case 4:
                return "HOBBY";
            case 5:
                return "INTEREST";
            case 6:
                return "KIND";
            case 7:
                return "LABEL";
            case 8:
                return "LANG";
            case 9:
                return "MAILER";
            case 10:
                return "MEMBER";
            case 11:
                return "NOTE";
            case 12:
                return "ORG-DIRECTORY";
            case 13:
                return "PRODID";
            case 14:
                return "PROFILE";
            case 15:
                return "ROLE";
            case 16:
                return "SORT-STRING";
            case 17:
                return "NAME";
            case 18:
                return "TITLE";
        }
    }

    // Only LANG is registered with an explicit parameter type.
    private static VCardDataType typeParameters(int kind) {
        // The null return is handed unchanged to StringPropertyScribe's constructor for every kind
        // other than 8.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            default:
                return null;
            case 8:
                return VCardDataType.LANGUAGE_TAG;
        }
    }

    /**
     * Builds a value from raw text; kind 18 and any unlisted kind produce Title.
     */
    @Override
    public final VCardProperty _parseValue(String value) {
        // Each call creates a new property object that wraps the given text; e.g. kind 11 with
        // "call back" builds new Note("call back").
        switch (this.kind) {
            case 0:
                return new Classification(value);
            case 1:
                return new Email(value);
            case 2:
                return new Expertise(value);
            case 3:
                return new FormattedName(value);
            case 4:
                return new Hobby(value);
            case 5:
                return new Interest(value);
            case 6:
                return new Kind(value);
            case 7:
                return new Label(value);
            case 8:
                return new Language(value);
            case 9:
                return new Mailer(value);
            case 10:
                return new Member(value);
            case 11:
                return new Note(value);
            case 12:
                return new OrgDirectory(value);
            case 13:
                return new ProductId(value);
            case 14:
                // Profile is created empty and its text set afterwards, unlike the other
                // kinds.
                TextProperty profileValue = new Profile();
                profileValue.setValue(value);
                return profileValue;
            case 15:
                return new Role(value);
            case 16:
                return new SortString(value);
            case 17:
                return new SourceDisplayText(value);
            default:
                return new Title(value);
        }
    }

    @Override
    public final void _prepareParameters(VCardProperty propertyValue, VCardParameters parameterSet, VCardVersion parameterDef, VCard parameterContext) {
        // Only kind 1 does extra parameter work, by handing off to the inherited handlePrefParam;
        // all other kinds leave the parameter set as given.
        switch (this.kind) {
            case 1:
                // The value must come from this type's _parseValue, which yields Email for
                // kind 1.
                handlePrefParam((Email) propertyValue, parameterSet, parameterDef, parameterContext);
                return;
            default:
                return;
        }
    }
}
