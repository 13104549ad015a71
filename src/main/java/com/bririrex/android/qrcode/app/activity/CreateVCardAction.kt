/*
 * Builds a contact vCard from the create screen's last name, first name, phone and email fields
 * and submits its text through CreateActivity.submitContent. The VCard object always gets the
 * name, and gets the phone and email only when they are not blank. Ezvcard then serializes it into
 * a StringWriter, and the trimmed text is the submitted content.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.property.Email
import ezvcard.property.StructuredName
import ezvcard.property.Telephone
import java.io.IOException
import java.io.StringWriter

internal class CreateVCardAction(
    private val activity: CreateActivity,
    private val scan: ScanBean,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {


        val name = activity.binding.editContactLastname.text.toString()
        val firstName = activity.binding.editContactFirstname.text.toString()
        val phone = activity.binding.editContactPhone.text.toString()

        val email = activity.binding.editContactEmail.text.toString()




// 构建 vCard
        val vCardBuilder = VCard(VCardVersion.V3_0)

        // 添加姓名
        val structuredName = StructuredName()
        structuredName.family = name
        structuredName.given = firstName
        vCardBuilder.structuredName = structuredName

        // Blank or empty phone and email are left out, but the name is set even when both name
        // fields are empty.
        if (!phone.isNullOrBlank()) {
            vCardBuilder.addProperty(
                Telephone(phone)
            )
        }

        if (!email.isNullOrBlank()) {
            vCardBuilder.addProperty(Email(email))
        }

        // 构建 Model
        val vCardModel = Ezvcard.write(vCardBuilder)
        // The chained writer sets the output version, so the text comes out as 4.0 although the
        // object was created as 3.0.
        vCardModel.version(VCardVersion.V4_0)  // 指定版本

        vCardModel.prodId(false)
        // 输出 vCard
        val writer = StringWriter()
        try {
            vCardModel.go(writer)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

        val vCardString = writer.toString()
        // 去掉末尾的换行、回车和空格
        val line = vCardString.trimEnd('\n', '\r', ' ')


        CreateActivity.submitContent(activity, line, scan)
    }
}
