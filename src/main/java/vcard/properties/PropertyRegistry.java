/*
 * Builds three static lookup tables of vCard property scribes when the class loads, keyed by
 * upper-cased property name, by qualified name and by property class. The static block fills them
 * with 49 scribes: library ones plus this package's kind-numbered types. Those cover
 * StandardPropertyType kinds 0 through 18 and both kinds of ListPropertyType and ImageProperty.
 * register writes one scribe into all three maps, so a later scribe with the same key replaces an
 * earlier one. The two instance maps start empty.
 */
package vcard.properties;

import ezvcard.io.scribe.AddressScribe;
import ezvcard.io.scribe.AgentScribe;
import ezvcard.io.scribe.AnniversaryScribe;
import ezvcard.io.scribe.BirthdayScribe;
import ezvcard.io.scribe.BirthplaceScribe;
import ezvcard.io.scribe.CalendarRequestUriScribe;
import ezvcard.io.scribe.CalendarUriScribe;
import ezvcard.io.scribe.ClientPidMapScribe;
import ezvcard.io.scribe.DeathdateScribe;
import ezvcard.io.scribe.DeathplaceScribe;
import ezvcard.io.scribe.FreeBusyUrlScribe;
import ezvcard.io.scribe.GenderScribe;
import ezvcard.io.scribe.GeoScribe;
import ezvcard.io.scribe.ImppScribe;
import ezvcard.io.scribe.KeyScribe;
import ezvcard.io.scribe.OrganizationScribe;
import ezvcard.io.scribe.RelatedScribe;
import ezvcard.io.scribe.RevisionScribe;
import ezvcard.io.scribe.SoundScribe;
import ezvcard.io.scribe.SourceScribe;
import ezvcard.io.scribe.StructuredNameScribe;
import ezvcard.io.scribe.TelephoneScribe;
import ezvcard.io.scribe.TimezoneScribe;
import ezvcard.io.scribe.UidScribe;
import ezvcard.io.scribe.UrlScribe;
import ezvcard.io.scribe.VCardPropertyScribe;
import ezvcard.io.scribe.XmlScribe;

import java.util.HashMap;

public final class PropertyRegistry {
    /**
     * Keyed by the scribe's qualified name, as returned by getQName.
     */
    public static final HashMap BY_ID;
    /**
     * Keyed by property name in upper case, e.g. "NICKNAME" for ListPropertyType(1).
     */
    public static final HashMap BY_NAME;
    /**
     * Keyed by property class, e.g. Photo.class for ImageProperty(1).
     */
    public static final HashMap BY_TYPE;
    public final HashMap instanceByName = new HashMap(0);
    public final HashMap instanceByType = new HashMap(0);

    public PropertyRegistry() {
        new HashMap(0);
    }

    public static void register(VCardPropertyScribe propertyType) {
        // Because the key is upper-cased, a lookup must upper-case its name as well to match.
        String upperCase = propertyType.getPropertyName().toUpperCase();
        BY_NAME.put(upperCase, propertyType);
        BY_ID.put(propertyType.getQName(), propertyType);
        BY_TYPE.put(propertyType.getPropertyClass(), propertyType);
    }

    static {
        // All three maps must exist before the first register call below, which writes into them.
        BY_NAME = new HashMap();
        BY_ID = new HashMap();
        BY_TYPE = new HashMap();
        register(new AddressScribe());
        register(new AgentScribe());
        register(new AnniversaryScribe());
        register(new BirthdayScribe());
        register(new CalendarRequestUriScribe());
        register(new CalendarUriScribe());
        // Kind numbers select the property; for example StandardPropertyType(8) is LANG and
        // ImageProperty(0) is LOGO.
        register(new ListPropertyType(0));
        register(new StandardPropertyType(0));
        register(new ClientPidMapScribe());
        register(new StandardPropertyType(1));
        register(new FreeBusyUrlScribe());
        register(new StandardPropertyType(3));
        register(new GenderScribe());
        register(new GeoScribe());
        register(new ImppScribe());
        register(new KeyScribe());
        register(new StandardPropertyType(6));
        register(new StandardPropertyType(7));
        register(new StandardPropertyType(8));
        register(new ImageProperty(0));
        register(new StandardPropertyType(9));
        register(new StandardPropertyType(10));
        register(new ListPropertyType(1));
        register(new StandardPropertyType(11));
        register(new OrganizationScribe());
        register(new ImageProperty(1));
        register(new StandardPropertyType(13));
        register(new StandardPropertyType(14));
        register(new RelatedScribe());
        register(new RevisionScribe());
        register(new StandardPropertyType(15));
        register(new StandardPropertyType(16));
        register(new SoundScribe());
        register(new StandardPropertyType(17));
        register(new SourceScribe());
        register(new StructuredNameScribe());
        register(new TelephoneScribe());
        register(new TimezoneScribe());
        register(new StandardPropertyType(18));
        register(new UidScribe());
        register(new UrlScribe());
        register(new XmlScribe());
        register(new BirthplaceScribe());
        register(new DeathdateScribe());
        register(new DeathplaceScribe());
        // Kinds 2, 12, 5 and 4 are registered last, after the Birthplace, Deathdate and Deathplace
        // scribes; order matters only where two scribes share a key.
        register(new StandardPropertyType(2));
        register(new StandardPropertyType(12));
        register(new StandardPropertyType(5));
        register(new StandardPropertyType(4));
    }
}
