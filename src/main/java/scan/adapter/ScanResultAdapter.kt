/*
 * Binds ScanBean entries to list rows for a BaseAdapter, using one of two row layouts chosen by
 * the constructor's kind value. createViewHolder inflates the binding for that kind, and bind
 * casts holder.binding back to the same binding type, so the two methods only agree because kind
 * is a val that cannot change. bind switches on bean.typeId, and on typeChildId for 90000, to pick
 * an icon and a label. The icon is loaded through Coil's image loader into ivType. In the history
 * layout, several types also parse bean.text into a payload object (WifiPayload, Email, Sms,
 * TextPayload, PhonePayload, VCard) and show one or two of its fields.
 */
package scan.adapter

import android.net.MailTo
import android.view.LayoutInflater
import android.view.ViewGroup

import app.qrcode.payload.Email
import app.qrcode.payload.PhonePayload
import app.qrcode.payload.Sms
import app.qrcode.payload.TextPayload
import app.qrcode.payload.VCard
import app.qrcode.payload.WifiPayload

import base.BaseAdapter

import coil.Coil
import coil.request.ImageRequest

import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.common.ext.BindingViewHolder
import com.bririrex.android.qrcode.app.dao.ScanBean

import ezvcard.Ezvcard
import ezvcard.property.Address
import ezvcard.property.Nickname
import ezvcard.property.Note
import ezvcard.property.Organization
import ezvcard.property.StructuredName
import ezvcard.property.Telephone
import ezvcard.property.Title
import ezvcard.util.GeoUri

import databinding.CreateItemBinding
import databinding.HistoryItemBinding

import parsing.ParseUtils

import util.TextUtils2

/**
 * kind 0 selects CreateItemBinding rows, which have an icon and a label only. Any other value
 * selects HistoryItemBinding rows, which also have a title and content text. The value is read
 * again on every createViewHolder and bind call.
 */
class ScanResultAdapter(val kind: Int) : BaseAdapter() {
    /**
     * Returns a holder whose binding type matches kind. bind later casts to that same type, so a
     * holder made under one kind and passed to bind under another would fail the cast.
     */
    override fun createViewHolder(group: ViewGroup): BindingViewHolder<*> {
        // The binding's static inflate method is looked up by its compiled name.
        return when (kind){
            // Boolean::class.java resolves to the primitive boolean class, which matches the
            // generated static inflate(LayoutInflater, ViewGroup, boolean), so getMethod finds it.
            // invoke gets a null receiver because the method is static.
            0 -> {
                // attachToParent is false, so the inflated row takes its layout parameters from
                // group but is not added to group here.
                BindingViewHolder(
                    CreateItemBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    ).invoke(null, LayoutInflater.from(group.context), group, false) as CreateItemBinding
                )
            }

            else -> {
                // Same reflective lookup as the kind 0 branch. Every nonzero kind lands here,
                // negative values included.
                BindingViewHolder(
                    HistoryItemBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    ).invoke(null, LayoutInflater.from(group.context), group, false) as HistoryItemBinding
                )
            }
        }
    }

    /**
     * Picks the layout by kind again and casts holder.binding to match. Within each layout, typeId
     * chooses the icon and text. A typeId outside the listed values sets nothing, so the row's
     * views are left untouched by this call.
     */
    override fun bind(holder: BindingViewHolder<*>, bean: ScanBean) {
        when (kind) {
            0 -> {
                // The create layout only has ivType and label, and this branch never parses
                // bean.text.
                val binding = holder.binding as CreateItemBinding
                when (bean.typeId) {
                    10000 -> {
                        // Each branch builds its own request. Coil.imageLoader returns the loader
                        // for the context, and enqueue loads the drawable asynchronously into
                        // ivType. The label, which is set synchronously, can therefore appear
                        // before the icon does.
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_text).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_text)
                    }

                    // The branches for 20000 through 80000 differ from 10000 only in the drawable
                    // and the string resource they pass.
                    20000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_url).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_url)
                    }

                    30000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_wifi).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_wifi)
                    }

                    40000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_email).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_email)
                    }

                    50000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_sms).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_sms)
                    }

                    60000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_position).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_position)
                    }

                    70000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_phone).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_phone)
                    }

                    80000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_contact).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.label.setText(R.string.type_contact)
                    }

                    // For 90000, the icon and label come from typeChildId instead. Values other
                    // than 90001 to 90005 update neither view in this layout, whereas the history
                    // layout falls back to the text icon and title.
                    90000 -> {
                        when (bean.typeChildId) {
                            90001 -> {
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_facebook).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.label.setText(R.string.type_apps_facebook)
                            }

                            90002 -> {
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_ins).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.label.setText(R.string.type_apps_instagram)
                            }

                            90003 -> {
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_twitter).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.label.setText(R.string.type_apps_twitter)
                            }

                            90004 -> {
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_youtube).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.label.setText(R.string.type_apps_youtube)
                            }

                            90005 -> {
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_whatsapp).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.label.setText(R.string.type_apps_whatsapp)
                            }
                        }
                    }
                }
            }

            else -> {
                // History rows have a title and content as well as ivType. Depending on typeId,
                // the content is either the raw bean.text or fields parsed from it.
                val binding = holder.binding as HistoryItemBinding
                when (bean.typeId) {
                    10000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_text).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.title.setText(R.string.type_text)
                        // Text and URL rows show bean.text exactly as stored, without parsing.
                        binding.content.text = bean.text
                    }

                    20000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_url).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.title.setText(R.string.type_url)
                        binding.content.text = bean.text
                    }

                    30000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_wifi).target(binding.ivType).build()
                        loader.enqueue(request)
                        binding.title.setText(R.string.type_wifi)
                        // bean.text is parsed again on every bind, so a row that scrolls back into
                        // view repeats the work.
                        val text = bean.text
                        // WIFI:T:..;S:..;P:..;H:..;; split into its "KEY:" fields
                        val wifi: WifiPayload? = if (ParseUtils.hasPrefix(text, "WIFI:")) {
                            // Group 1 of WIFI_PATTERN is taken as the field body. When the regex
                            // does not match, body is null and the whole payload is treated as
                            // unreadable rather than partly parsed.
                            val body = WifiPayload.WIFI_PATTERN.find(text)?.groupValues?.get(1)
                            if (body != null) {
                                // Each KEY_VALUE_PATTERN match becomes a key and value pair, with the
                                // key including its colon (for example "S:"). toMap keeps the last
                                // value when a key repeats, so a duplicated "S:" field wins over
                                // the first one.
                                val fields = WifiPayload.KEY_VALUE_PATTERN.findAll(body)
                                    .map { it.groupValues[1] to it.groupValues[2] }
                                    .toMap()
                                // A key missing from fields stays null, because ?.let skips
                                // unescape when the map has no entry.
                                val type = fields["T:"]?.let { ParseUtils.unescape(it) }
                                val ssid = fields["S:"]?.let { ParseUtils.unescape(it) }
                                val password = fields["P:"]?.let { ParseUtils.unescape(it) }
                                // parseBoolean gives true only for "true" in any letter case. A
                                // missing H: field (null), "1" and "yes" all give false.
                                val hidden = java.lang.Boolean.parseBoolean(fields["H:"])
                                // The enterprise fields (AI, I, E, PH2) are read but not passed to
                                // WifiPayload. Only type, ssid, password and hidden reach the row.
                                val anonymousIdentity = fields["AI:"]?.let { ParseUtils.unescape(it) }
                                val identity = fields["I:"]?.let { ParseUtils.unescape(it) }
                                // E: and PH2: are kept raw, without unescape, unlike the other
                                // fields read here.
                                val eapMethod = fields["E:"]
                                val phase2 = fields["PH2:"]
                                // Only ssid is shown below. The other fields are parsed so the
                                // WifiPayload stays complete.
                                WifiPayload(type, ssid, password, hidden)
                            } else {
                                null
                            }
                        } else {
                            // Text without the WIFI: prefix is never matched against the patterns
                            // and also yields a null payload.
                            null
                        }
                        // The title stays the wifi string resource. Only the SSID goes to
                        // withLabel, and that value is null whenever wifi is null.
                        binding.content.text = TextUtils2.withLabel("Wifi:", wifi?.SSID)
                    }

                    40000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_email).target(binding.ivType).build()
                        loader.enqueue(request)
                        val text = bean.text
                        // Two encodings are accepted: MATMSG fields separated by semicolons, and
                        // mailto URIs. Any other text gives a null Email.
                        val email: Email? = if (ParseUtils.hasPrefix(text, "MATMSG:")) {
                            var to: String? = null
                            var subject: String? = null
                            var body: String? = null
                            for (part in ParseUtils.stripPrefix(text, "MATMSG:").split(";")) {
                                if (ParseUtils.hasPrefix(part, "TO:")) {
                                    to = ParseUtils.stripPrefix(part, "TO:")
                                    continue
                                }
                                if (ParseUtils.hasPrefix(part, "SUB:")) {
                                    subject = ParseUtils.stripPrefix(part, "SUB:")
                                    continue
                                }
                                if (ParseUtils.hasPrefix(part, "BODY:")) {
                                    body = ParseUtils.stripPrefix(part, "BODY:")
                                }
                            }
                            // Fields that are absent stay null. An input of just "MATMSG:" still
                            // produces an Email with all three values null, not a null Email.
                            Email(to, subject, body)
                        } else if (ParseUtils.hasPrefix(text, "mailto:")) {
                            try {
                                // MailTo.parse throws when it does not accept the text as a mailto
                                // URI. The catch turns that into a null Email, so bind carries on
                                // instead of propagating the exception.
                                val mailTo = MailTo.parse(text)
                                Email(mailTo.to, mailTo.subject, mailTo.body)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        // Email rows replace the title resource with parsed data: the title
                        // carries Email's email property and the content carries its subject. The
                        // body is parsed but not shown.
                        binding.title.text = TextUtils2.withLabel("Email:", email?.email)
                        binding.content.text = TextUtils2.withLabel("Subject:", email?.subject)
                    }

                    50000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_sms).target(binding.ivType).build()
                        loader.enqueue(request)
                        val text = bean.text
                        // The test is inverted here: text without smsto: gives null straight away.
                        val sms: Sms? = if (!ParseUtils.hasPrefix(text, "smsto:")) {
                            null
                        } else {
                            // Only the first ':' separates the phone from the message, so
                            // "smsto:1:a:b" gives message "a:b". When there is no second segment,
                            // the message is null.
                            val parts = ParseUtils.stripPrefix(text, "smsto:").split(":", limit = 2)
                            // getOrNull(0) always finds an element, because split returns at least
                            // one piece. So "smsto:" alone yields phone "" rather than null.
                            Sms(parts.getOrNull(0), parts.getOrNull(1))
                        }
                        binding.title.text = TextUtils2.withLabel("Phone:", sms?.phone)
                        binding.content.text = TextUtils2.withLabel("Message:", sms?.message)
                    }

                    60000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_position).target(binding.ivType).build()
                        loader.enqueue(request)
                        val text = bean.text
                        val geo: TextPayload? = if (!ParseUtils.hasPrefix(text, "geo:")) {
                            null
                        } else {
                            // Only commas split the text, so "geo:48.1,11.5,520" gives "48.1",
                            // "11.5" and "520". With only two numbers, the third argument is null.
                            // Anything after the second number, such as "?q=...", stays attached
                            // to the second piece.
                            val parts = ParseUtils.stripPrefix(text, "geo:").split(",")
                            TextPayload(parts.getOrNull(0), parts.getOrNull(1), parts.getOrNull(2))
                        }
                        // Only the latitude and longitude properties are displayed, in the title
                        // and content respectively.
                        binding.title.text = TextUtils2.withLabel("LATITUDE:", geo?.latitude)
                        binding.content.text = TextUtils2.withLabel("LONGITUDE:", geo?.longitude)
                    }

                    70000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_phone).target(binding.ivType).build()
                        loader.enqueue(request)
                        // Unlike email and SMS rows, phone rows keep the resource title and put
                        // the number in the content.
                        binding.title.setText(R.string.type_phone)
                        val text = bean.text
                        val phone: PhonePayload? = if (!ParseUtils.hasPrefix(text, "tel:")) {
                            null
                        } else {
                            // The number is whatever follows the tel: prefix, taken as is, so
                            // "tel:+15550100" gives "+15550100".
                            PhonePayload(ParseUtils.stripPrefix(text, "tel:"))
                        }
                        binding.content.text = "${phone?.phone}"
                    }

                    80000 -> {
                        val loader = Coil.imageLoader(binding.ivType.context)
                        val request = ImageRequest.Builder(binding.ivType.context)
                            .data(R.drawable.ic_contact).target(binding.ivType).build()
                        loader.enqueue(request)
                        val text = bean.text
                        // first() returns the first vCard found in the text. When parsing finds
                        // none it returns null, and contact then stays null.
                        val vcard = if (ParseUtils.hasPrefix(text, "BEGIN:VCARD")) Ezvcard.parse(text).first() else null
                        val contact: VCard? = if (vcard != null) {
                            val properties = vcard.properties
                            // getProperty returns the first StructuredName or null, and Class.cast
                            // passes null through, so a card without an N property gives null
                            // names. The same property is looked up twice, once for the given name
                            // and once for the family name.
                            val firstName = StructuredName::class.java.cast(vcard.getProperty(StructuredName::class.java))?.given
                            val lastName = StructuredName::class.java.cast(vcard.getProperty(StructuredName::class.java))?.family
                            // Organization holds its units as a list of values and only the first
                            // is taken, so ORG:Alpha;Beta gives Alpha.
                            val organization = Organization::class.java.cast(vcard.getProperty(Organization::class.java))
                                ?.values?.firstOrNull() as String?
                            val nickname = vcard.getProperties(Nickname::class.java).firstOrNull()
                                ?.values?.firstOrNull() as String?
                            val title = vcard.getProperties(Title::class.java).firstOrNull()?.value as String?
                            val note = vcard.getProperties(Note::class.java).firstOrNull()?.value as String?
                            // Geo position carried in the address's GEO parameter
                            val geo = vcard.getProperties(Address::class.java).firstOrNull()?.let { address ->
                                val geoValue = address.parameters.first("GEO") as String?
                                val geoUri = if (geoValue == null) {
                                    null
                                } else {
                                    // parameters.first returns only the first GEO value, or null
                                    // when the parameter is absent, so at most one value is ever
                                    // parsed.
                                    try {
                                        GeoUri.parse(geoValue)
                                    } catch (e: IllegalArgumentException) {
                                        // An unreadable GEO parameter leaves the position out.
                                        null
                                    }
                                }
                                // toString turns the parsed GeoUri back into text, so geo holds
                                // the parsed form rather than the raw parameter string.
                                geoUri?.toString()
                            }

                            // At most three telephone numbers are kept, by index 0 to 2. A card
                            // with five TEL properties loses the last two, and a card with one
                            // leaves phone2 and phone3 null. getProperties is called again for
                            // each index.
                            val phone1 = vcard.getProperties(Telephone::class.java).getOrNull(0)
                            val phone1Number = phone1?.text
                            val phone1Type = phone1?.let {
                                // Only the first TYPE value is kept, so a number tagged with
                                // several types keeps just the first one listed.
                                it.types.getOrNull(0)?.value
                            }
                            val phone2 = vcard.getProperties(Telephone::class.java).getOrNull(1)
                            val phone2Number = phone2?.text
                            val phone2Type = phone2?.let {
                                it.types.getOrNull(0)?.value
                            }
                            val phone3 = vcard.getProperties(Telephone::class.java).getOrNull(2)
                            val phone3Number = phone3?.text
                            val phone3Type = phone3?.let {
                                it.types.getOrNull(0)?.value
                            }

                            // Emails follow the same three-slot pattern as telephones: value
                            // supplies the address and the first TYPE supplies the type.
                            val email1 = vcard.getProperties(ezvcard.property.Email::class.java).getOrNull(0)
                            val email1Address = email1?.value
                            val email1Type = email1?.let {
                                it.types.firstOrNull()?.value
                            }
                            val email2 = vcard.getProperties(ezvcard.property.Email::class.java).getOrNull(1)
                            val email2Address = email2?.value
                            val email2Type = email2?.let {
                                it.types.firstOrNull()?.value
                            }
                            val email3 = vcard.getProperties(ezvcard.property.Email::class.java).getOrNull(2)
                            val email3Address = email3?.value
                            val email3Type = email3?.let {
                                it.types.firstOrNull()?.value
                            }

                            // This is the same first ADR property that supplied GEO above, read
                            // again here for the text address.
                            val address = vcard.getProperties(Address::class.java).firstOrNull()
                            // Null or blank parts are dropped before joining with a bare comma.
                            // For example, street "1 Main St", empty locality, region "CA", no
                            // postal code and country "US" give "1 Main St,CA,US". An ADR whose
                            // parts are all blank gives an empty string, not null; only a card
                            // with no ADR gives null.
                            val addressText = address?.let {
                                listOf(
                                    it.streetAddress,
                                    it.locality,
                                    it.region,
                                    it.postalCode,
                                    it.country
                                ).filter { part -> !part.isNullOrBlank() }.joinToString(",")
                            }

                            // Every parsed field goes into VCard, but only the first and
                            // last names are shown in this row.
                            VCard(
                                firstName, lastName, nickname, organization, title,
                                email1Address, email1Type,
                                email2Address, email2Type,
                                email3Address, email3Type,
                                phone1Number, phone1Type,
                                phone2Number, phone2Type,
                                phone3Number, phone3Type,
                                addressText, geo, note
                            )
                        } else {
                            null
                        }
                        // When no vCard was parsed, contact is null and both labels get a null
                        // value.
                        binding.title.text = TextUtils2.withLabel("First Name:", contact?.firstName)
                        binding.content.text = TextUtils2.withLabel("Last Name:", contact?.lastName)
                    }

                    // App entries are told apart by typeChildId, and each shows bean.text unparsed
                    // as its content.
                    90000 -> {
                        when (bean.typeChildId) {
                            90001 -> {
                                binding.title.setText(R.string.type_apps_facebook)
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_facebook).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.content.text = bean.text
                            }

                            90002 -> {
                                binding.title.setText(R.string.type_apps_instagram)
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_ins).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.content.text = bean.text
                            }

                            90003 -> {
                                binding.title.setText(R.string.type_apps_twitter)
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_twitter).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.content.text = bean.text
                            }

                            90004 -> {
                                binding.title.setText(R.string.type_apps_youtube)
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_youtube).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.content.text = bean.text
                            }

                            90005 -> {
                                binding.title.setText(R.string.type_apps_whatsapp)
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_whatsapp).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.content.text = bean.text
                            }

                            else -> {
                                // Any other typeChildId gets the plain text title and icon along
                                // with the raw text, so every 90000 history row has all three
                                // views set.
                                binding.title.setText(R.string.type_text)
                                val loader = Coil.imageLoader(binding.ivType.context)
                                val request = ImageRequest.Builder(binding.ivType.context)
                                    .data(R.drawable.ic_text).target(binding.ivType).build()
                                loader.enqueue(request)
                                binding.content.text = bean.text
                            }
                        }
                    }
                }
            }
        }
    }
}
