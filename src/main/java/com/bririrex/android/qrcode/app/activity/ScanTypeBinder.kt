/*
 * Switches CreateActivity's creation screen to the form for a ScanBean's type. Each call hides the
 * previously shown form, shows the layout for the new type, sets the title and binds the create
 * button to a listener built with the activity and bean. The activity's contentView field carries
 * the shown form from one call to the next, so every branch must store the layout it shows or the
 * next call cannot hide it. Social-app types reuse the URL form with a prefilled address.
 */
package com.bririrex.android.qrcode.app.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.dao.ScanBean
import ui.hide
import ui.onClick
import ui.show

class ScanTypeBinder(private val activity: CreateActivity) : (ScanBean) -> Unit {
    override fun invoke(bean: ScanBean) {
        // Hides the form the last call stored; when contentView is null nothing is hidden.
        activity.contentView?.let { hide(it) }
        // Type ids are multiples of 10000; an id outside these cases leaves the old form hidden
        // while contentView still points at it, and leaves the title and create button unchanged.
        when (bean.typeId) {
            10000 -> {
                activity.contentView = activity.binding.layoutText.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_text)
                activity.binding.tvCreate.onClick(TextEntryListener(activity, bean))
            }
            20000 -> {
                activity.contentView = activity.binding.layoutUrl.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_url)
                // Prefills the scheme on every switch to the URL type, overwriting whatever the
                // field held before.
                activity.binding.editUrl.setText("https://")
                activity.binding.tvCreate.onClick(UrlEntryListener(activity, bean))
            }
            30000 -> {
                activity.contentView = activity.binding.layoutWifi.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_wifi)
                activity.binding.tvCreate.onClick(WifiConfigAction(activity, bean))
            }
            40000 -> {
                // Unlike the other branches, this one stores the email layout first and shows it
                // two lines later; the end state is the same.
                activity.contentView = activity.binding.layoutEmail
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_email)
                show(activity.binding.layoutEmail)
                activity.binding.tvCreate.onClick(MatMsgSaveAction(activity, bean))
            }
            50000 -> {
                activity.contentView = activity.binding.layoutSms.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_sms)
                activity.binding.tvCreate.onClick(SmsEntryListener(activity, bean))
            }
            60000 -> {
                activity.contentView = activity.binding.layoutPosition.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_position)
                activity.binding.tvCreate.onClick(GeoEntryListener(activity, bean))
            }
            70000 -> {
                activity.contentView = activity.binding.layoutPhone.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_phone)
                activity.binding.tvCreate.onClick(PhoneEntryListener(activity, bean))
            }
            80000 -> {
                activity.contentView = activity.binding.layoutContact.apply { show(this) }
                activity.binding.tvTitle.text = activity.resources.getText(R.string.type_contact)
                activity.binding.tvCreate.onClick(CreateVCardAction(activity, bean))
            }
            90000 -> {
                // Social types reuse the URL form, so contentView stays on it and the next call
                // hides it.
                activity.contentView = activity.binding.layoutUrl.apply { show(this) }
                // Only child ids 90001 to 90005 set a title and hide layoutContact; any other
                // child id keeps whatever title was set before.
                when (bean.typeChildId) {
                    90001 -> {
                        hide(activity.binding.layoutContact)
                        activity.binding.tvTitle.text =
                            activity.resources.getText(R.string.type_apps_facebook)
                    }
                    90002 -> {
                        hide(activity.binding.layoutContact)
                        activity.binding.tvTitle.text =
                            activity.resources.getText(R.string.type_apps_instagram)
                    }
                    90003 -> {
                        hide(activity.binding.layoutContact)
                        activity.binding.tvTitle.text =
                            activity.resources.getText(R.string.type_apps_twitter)
                    }
                    90004 -> {
                        hide(activity.binding.layoutContact)
                        activity.binding.tvTitle.text =
                            activity.resources.getText(R.string.type_apps_youtube)
                    }
                    90005 -> {
                        hide(activity.binding.layoutContact)
                        activity.binding.tvTitle.text =
                            activity.resources.getText(R.string.type_apps_whatsapp)
                    }
                }

                when (bean.typeChildId) {
                    90001 -> activity.binding.editUrl.setText("https://www.facebook.com/")
                    90002 -> activity.binding.editUrl.setText("https://www.Instagram.com/")
                    90003 -> activity.binding.editUrl.setText("https://www.twitter.com/")
                    90004 -> activity.binding.editUrl.setText("https://www.youtube.com/")
                    90005 -> activity.binding.editUrl.setText("https://www.whatsapp.com/")
                    else -> activity.binding.editUrl.setText("https://")
                }
                // Social types use their own listener rather than UrlEntryListener, even though
                // they share the URL form.
                activity.binding.tvCreate.onClick(AppLinkEntryListener(activity, bean))
            }

        }
    }
}
