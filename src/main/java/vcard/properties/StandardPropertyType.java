package vcard.properties;

import model.ParameterContext;
import model.ParameterDef;
import model.ParameterTypes;

import parsing.ParameterSet;

import values.ClassValue;
import values.EmailValue;
import values.ExpertiseValue;
import values.FormattedNameValue;
import values.HobbyValue;
import values.InterestValue;
import values.KindValue;
import values.LabelValue;
import values.LangValue;
import values.MailerValue;
import values.MemberValue;
import values.NoteValue;
import values.OrgDirectoryValue;
import values.ProdIdValue;
import values.ProfileValue;
import values.RoleValue;
import values.SortStringValue;
import values.NameValue;
import values.TitleValue;
import values.PropertyValue;
import values.TextValue;

/**
 * One class covers nineteen property types. Kind picks the value class, label, parameter type and
 * factory, and every switch below must map a kind the same way.
 */
public final class StandardPropertyType extends SimplePropertyType {
    public final int kind;

    public StandardPropertyType(int i) {
        // The helpers are static because kind is assigned only after the superclass constructor
        // returns.
        super(typeClass(i), typeLabel(i), typeParameters(i));
        this.kind = i;
    }

    /**
     * Kinds 0 through 18 each name a class; any other kind falls through to ClassValue along with
     * case 0.
     */
    private static Class<?> typeClass(int i) {
        switch (i) {
            case 0:
            default:
                return ClassValue.class;
            case 1:
                return EmailValue.class;
            case 2:
                return ExpertiseValue.class;
            case 3:
                return FormattedNameValue.class;
            case 4:
                return HobbyValue.class;
            case 5:
                return InterestValue.class;
            case 6:
                return KindValue.class;
            case 7:
                return LabelValue.class;
            case 8:
                return LangValue.class;
            case 9:
                return MailerValue.class;
            case 10:
                return MemberValue.class;
            case 11:
                return NoteValue.class;
            case 12:
                return OrgDirectoryValue.class;
            case 13:
                return ProdIdValue.class;
            case 14:
                return ProfileValue.class;
            case 15:
                return RoleValue.class;
            case 16:
                return SortStringValue.class;
            case 17:
                return NameValue.class;
            case 18:
                return TitleValue.class;
        }
    }

    /**
     * Labels are already upper case, matching the keys the registry stores.
     */
    private static String typeLabel(int i) {
        switch (i) {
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
    private static ParameterTypes typeParameters(int i) {
        switch (i) {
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
                return ParameterTypes.LANGUAGE;
        }
    }

    /**
     * Builds a value from raw text; kind 18 and any unlisted kind produce TitleValue.
     */
    @Override
    public final PropertyValue createValue(String str) {
        switch (this.kind) {
            case 0:
                return new ClassValue(str);
            case 1:
                return new EmailValue(str);
            case 2:
                return new ExpertiseValue(str);
            case 3:
                return new FormattedNameValue(str);
            case 4:
                return new HobbyValue(str);
            case 5:
                return new InterestValue(str);
            case 6:
                return new KindValue(str);
            case 7:
                return new LabelValue(str);
            case 8:
                return new LangValue(str);
            case 9:
                return new MailerValue(str);
            case 10:
                return new MemberValue(str);
            case 11:
                return new NoteValue(str);
            case 12:
                return new OrgDirectoryValue(str);
            case 13:
                return new ProdIdValue(str);
            case 14:
                // ProfileValue is created empty and its text set afterwards, unlike the other
                // kinds.
                TextValue profileValue = new ProfileValue();
                profileValue.text = str;
                return profileValue;
            case 15:
                return new RoleValue(str);
            case 16:
                return new SortStringValue(str);
            case 17:
                return new NameValue(str);
            default:
                return new TitleValue(str);
        }
    }

    /**
     * Only EMAIL, kind 1, processes parameters here; every other kind returns without touching the
     * value.
     */
    @Override
    public final void applyParameters(PropertyValue propertyValue, ParameterSet parameterSet, ParameterDef parameterDef, ParameterContext parameterContext) {
        switch (this.kind) {
            case 1:
                // The value must come from this type's createValue, which yields EmailValue for
                // kind 1.
                PropertyType.applyEmailParameters((EmailValue) propertyValue, parameterSet, parameterDef, parameterContext);
                return;
            default:
                return;
        }
    }
}
