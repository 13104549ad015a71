/*
 * Builds the create screen's view binding by inflating activity_create and running forty id
 * lookups in a fixed order, each nested inside the previous lookup's null check. The mutable
 * resourceId holds the id being looked up, so when a view is absent, control falls out of every
 * block to the end, where that id names the missing view in a NullPointerException. Only when all
 * forty are found is the root cast to ConstraintLayout, wrapped with thirty-four of the children
 * in a FormBinding, installed as the activity's content and returned.
 */
package com.bririrex.android.qrcode.app.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.TemplateView
import databinding.FormBinding

// Inflates activity_create, requires every listed view and sets the layout as the activity's content.
internal class CreateViewBindingInitializer(
    private val activity: AppCompatActivity
) : () -> FormBinding {
    /**
     * The result comes from the single return at the bottom of the nesting, and every other path
     * falls through to the throw. The caller therefore gets either a FormBinding whose thirty-five
     * constructor arguments are all non-null, or an exception, never a partial binding. Each call
     * inflates a new tree and calls setContentView again, so invoking twice replaces the content
     * and leaves the first binding holding views that are no longer on screen.
     */
    override fun invoke(): FormBinding {
        // Using the activity's own inflater gives the inflated views the activity as their
        // context, so they pick up its theme.
        val layoutInflater = activity.layoutInflater
        // A null parent with attachToRoot false makes inflate return the layout's root detached.
        // Nothing is shown until setContentView near the end, so any failed check below leaves the
        // activity's current content unchanged.
        val view = layoutInflater.inflate(R.layout.activity_create, null as ViewGroup?, false)
        // resourceId is shared state for the whole chain: it is reassigned just before each lookup
        // and read only when building the failure message. If an assignment were skipped or moved
        // after its lookup, a missing view would be reported under the previous id.
        var resourceId = R.id.ad_template
        // The nullable cast turns an absent ad_template into null and the error path. A view that
        // has this id but is not a TemplateView instead makes the cast throw ClassCastException,
        // before any later lookup runs.
        val adTemplate = ViewBindings.findChildViewById(view, resourceId) as TemplateView?
        if (adTemplate != null) {
            // Worked case: if edit_contact_email is absent, resourceId equals
            // R.id.edit_contact_email, the check below fails, none of the remaining thirty-eight
            // lookups run, and the final message names edit_contact_email.
            resourceId = R.id.edit_contact_email
            // Sixteen EditText lookups follow, from edit_contact_email to edit_wifi_password, in
            // the same order their values are passed to FormBinding after adTemplate.
            val editContactEmail = ViewBindings.findChildViewById(view, resourceId) as EditText?
            if (editContactEmail != null) {
                resourceId = R.id.edit_contact_firstname
                val editContactFirstname = ViewBindings.findChildViewById(view, resourceId) as EditText?
                if (editContactFirstname != null) {
                    // Only the first missing view in lookup order is reported. If
                    // edit_contact_firstname and edit_contact_lastname are both absent, the
                    // message names firstname, and lastname surfaces only on a later run once
                    // firstname exists.
                    resourceId = R.id.edit_contact_lastname
                    val editContactLastname = ViewBindings.findChildViewById(view, resourceId) as EditText?
                    if (editContactLastname != null) {
                        resourceId = R.id.edit_contact_phone
                        // edit_contact_phone is a separate id from edit_phone, which is looked up
                        // further down. Both are EditText, so confusing the two ids would compile
                        // and only show up as the wrong field being bound.
                        val editContactPhone = ViewBindings.findChildViewById(view, resourceId) as EditText?
                        if (editContactPhone != null) {
                            resourceId = R.id.edit_e_address
                            // The three edit_e_ fields are fetched in the order address,
                            // information, theme, matching the order of their FormBinding
                            // arguments. Reordering the lookups changes only which missing id is
                            // reported first.
                            val editEAddress = ViewBindings.findChildViewById(view, resourceId) as EditText?
                            if (editEAddress != null) {
                                resourceId = R.id.edit_e_information
                                // If edit_e_information is missing after edit_e_address was found,
                                // resourceId stays at R.id.edit_e_information, so the message
                                // never names edit_e_address even though that lookup ran.
                                val editEInformation = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                if (editEInformation != null) {
                                    resourceId = R.id.edit_e_theme
                                    val editETheme = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                    if (editETheme != null) {
                                        resourceId = R.id.edit_phone
                                        // Adding a required view means a new assignment, lookup
                                        // and if block at the right depth, a matching closing
                                        // brace at the bottom, and a new FormBinding argument in
                                        // the same relative position.
                                        val editPhone = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                        if (editPhone != null) {
                                            resourceId = R.id.edit_position_lat
                                            // Lat is looked up before lng. Swapping these two
                                            // lookups changes only which id is reported when both
                                            // are missing, not what gets bound.
                                            val editPositionLat = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                            if (editPositionLat != null) {
                                                resourceId = R.id.edit_position_lng
                                                // Reaching this line means every lookup from
                                                // ad_template to edit_position_lat succeeded. Each
                                                // deeper line likewise implies that all earlier
                                                // views exist.
                                                val editPositionLng = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                if (editPositionLng != null) {
                                                    resourceId = R.id.edit_sms_message
                                                    // The SMS message field precedes the SMS phone field
                                                    // here and in the FormBinding arguments.
                                                    val editSmsMessage = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                    if (editSmsMessage != null) {
                                                        resourceId = R.id.edit_sms_phone
                                                        // edit_sms_phone is distinct from edit_phone and
                                                        // edit_contact_phone. All three are EditText, so
                                                        // only the id, not the type, keeps their values
                                                        // apart.
                                                        val editSmsPhone = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                        if (editSmsPhone != null) {
                                                            resourceId = R.id.edit_text
                                                            // The local editText holds the view with id
                                                            // edit_text, and it goes to FormBinding between
                                                            // editSmsPhone and editUrl.
                                                            val editText = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                            if (editText != null) {
                                                                resourceId = R.id.edit_url
                                                                val editUrl = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                                if (editUrl != null) {
                                                                    resourceId = R.id.edit_wifi_name
                                                                    // The Wi-Fi name and password fields are the last
                                                                    // EditText lookups. After editWifiPassword is found,
                                                                    // the casts switch to ImageView and the layout
                                                                    // containers.
                                                                    val editWifiName = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                                    if (editWifiName != null) {
                                                                        resourceId = R.id.edit_wifi_password
                                                                        // edit_wifi_password is the sixteenth EditText and
                                                                        // the seventeenth view passed to FormBinding after
                                                                        // the root, just before ivBack.
                                                                        val editWifiPassword = ViewBindings.findChildViewById(view, resourceId) as EditText?
                                                                        if (editWifiPassword != null) {
                                                                            resourceId = R.id.iv_back
                                                                            // A view with id iv_back that is not an ImageView
                                                                            // throws ClassCastException here rather than
                                                                            // reaching the missing-view message.
                                                                            val ivBack = ViewBindings.findChildViewById(view, resourceId) as ImageView?
                                                                            if (ivBack != null) {
                                                                                resourceId = R.id.layout_contact
                                                                                // Container types differ by id: layout_contact,
                                                                                // layout_text, layout_title, layout_url and
                                                                                // layout_wifi are cast to RelativeLayout, while
                                                                                // layout_email, layout_phone, layout_position and
                                                                                // layout_sms are cast to LinearLayout. Changing a
                                                                                // container's tag in the layout XML requires
                                                                                // changing its cast here and, for the containers
                                                                                // passed on, the FormBinding parameter type too.
                                                                                val layoutContact = ViewBindings.findChildViewById(view, resourceId) as RelativeLayout?
                                                                                if (layoutContact != null) {
                                                                                    resourceId = R.id.layout_email
                                                                                    // layout_email is the first LinearLayout cast. A
                                                                                    // RelativeLayout with this id would throw
                                                                                    // ClassCastException, since the two are sibling
                                                                                    // ViewGroup classes.
                                                                                    val layoutEmail = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                    if (layoutEmail != null) {
                                                                                        resourceId = R.id.layout_phone
                                                                                        val layoutPhone = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                        if (layoutPhone != null) {
                                                                                            resourceId = R.id.layout_position
                                                                                            val layoutPosition = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                            if (layoutPosition != null) {
                                                                                                resourceId = R.id.layout_sms
                                                                                                // layout_sms is the last LinearLayout among the form
                                                                                                // containers passed to FormBinding; the
                                                                                                // LinearLayouts found later are not passed.
                                                                                                val layoutSms = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                                if (layoutSms != null) {
                                                                                                    resourceId = R.id.layout_text
                                                                                                    // layoutText is passed to FormBinding directly after
                                                                                                    // layoutSms, while layoutTitle, found next, is left
                                                                                                    // out of the argument list.
                                                                                                    val layoutText = ViewBindings.findChildViewById(view, resourceId) as RelativeLayout?
                                                                                                    if (layoutText != null) {
                                                                                                        resourceId = R.id.layout_title
                                                                                                        // layoutTitle must be present even though it is not
                                                                                                        // passed to FormBinding below.
                                                                                                        val layoutTitle = ViewBindings.findChildViewById(view, resourceId) as RelativeLayout?
                                                                                                        if (layoutTitle != null) {
                                                                                                            resourceId = R.id.layout_url
                                                                                                            val layoutUrl = ViewBindings.findChildViewById(view, resourceId) as RelativeLayout?
                                                                                                            if (layoutUrl != null) {
                                                                                                                resourceId = R.id.layout_wifi
                                                                                                                // layout_wifi completes the containers that
                                                                                                                // FormBinding receives, and its argument is followed
                                                                                                                // directly by skeletonLayout.
                                                                                                                val layoutWifi = ViewBindings.findChildViewById(view, resourceId) as RelativeLayout?
                                                                                                                if (layoutWifi != null) {
                                                                                                                    // Like layoutTitle, ll_adview_native, ll_bar,
                                                                                                                    // ll_content and nv_content only gate success: each
                                                                                                                    // absence aborts invoke with its own id in the
                                                                                                                    // message. None of the four is handed to
                                                                                                                    // FormBinding, whose next argument after layoutWifi
                                                                                                                    // is skeletonLayout.
                                                                                                                    resourceId = R.id.ll_adview_native
                                                                                                                    val llAdviewNative = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                                                    if (llAdviewNative != null) {
                                                                                                                        resourceId = R.id.ll_bar
                                                                                                                        // ll_bar adds another presence requirement before
                                                                                                                        // skeletonLayout is looked up, so a layout without
                                                                                                                        // it makes invoke throw with ll_bar named.
                                                                                                                        val llBar = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                                                        if (llBar != null) {
                                                                                                                            resourceId = R.id.ll_content
                                                                                                                            // ll_content and nv_content are required here only
                                                                                                                            // in the sense that invoke throws when either is
                                                                                                                            // absent.
                                                                                                                            val llContent = ViewBindings.findChildViewById(view, resourceId) as LinearLayout?
                                                                                                                            if (llContent != null) {
                                                                                                                                resourceId = R.id.nv_content
                                                                                                                                // nv_content must be a NestedScrollView from
                                                                                                                                // androidx.core. A plain ScrollView with this id
                                                                                                                                // would fail the cast, since ScrollView is not a
                                                                                                                                // NestedScrollView.
                                                                                                                                val nvContent = ViewBindings.findChildViewById(view, resourceId) as NestedScrollView?
                                                                                                                                if (nvContent != null) {
                                                                                                                                    resourceId = R.id.skeletonLayout
                                                                                                                                    // The skeletonLayout view must be the SkeletonLayout
                                                                                                                                    // class from the com.faltenreich.skeletonlayout
                                                                                                                                    // library for this cast to pass.
                                                                                                                                    val skeletonLayout = ViewBindings.findChildViewById(view, resourceId) as SkeletonLayout?
                                                                                                                                    if (skeletonLayout != null) {
                                                                                                                                        resourceId = R.id.top_view
                                                                                                                                        // top_view is fetched with the generic View type and
                                                                                                                                        // no cast, so any view class with that id is
                                                                                                                                        // accepted; only its absence can stop the chain
                                                                                                                                        // here.
                                                                                                                                        val topView = ViewBindings.findChildViewById<View>(view, resourceId)
                                                                                                                                        if (topView != null) {
                                                                                                                                            resourceId = R.id.tv_create
                                                                                                                                            // tv_create comes right after topView in both the
                                                                                                                                            // lookup order and the FormBinding arguments.
                                                                                                                                            val tvCreate = ViewBindings.findChildViewById(view, resourceId) as TextView?
                                                                                                                                            if (tvCreate != null) {
                                                                                                                                                resourceId = R.id.tv_title
                                                                                                                                                // tv_create and tv_title are TextView casts. A
                                                                                                                                                // Button with the id would pass, since Button
                                                                                                                                                // extends TextView, while an ImageView would not.
                                                                                                                                                val tvTitle = ViewBindings.findChildViewById(view, resourceId) as TextView?
                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                    resourceId = R.id.tv_wifi_none
                                                                                                                                                    val tvWifiNone = ViewBindings.findChildViewById(view, resourceId) as TextView?
                                                                                                                                                    if (tvWifiNone != null) {
                                                                                                                                                        // tv_wifi_top must exist and be a TextView, but it
                                                                                                                                                        // is not one of the TextViews passed to FormBinding.
                                                                                                                                                        // The Wi-Fi TextViews passed are none, wep and wpa,
                                                                                                                                                        // in that order.
                                                                                                                                                        resourceId = R.id.tv_wifi_top
                                                                                                                                                        val tvWifiTop = ViewBindings.findChildViewById(view, resourceId) as TextView?
                                                                                                                                                        if (tvWifiTop != null) {
                                                                                                                                                            resourceId = R.id.tv_wifi_wep
                                                                                                                                                            // The WEP and WPA labels are looked up after the
                                                                                                                                                            // none label, matching their argument order
                                                                                                                                                            // tvWifiNone, tvWifiWep, tvWifiWpa.
                                                                                                                                                            val tvWifiWep = ViewBindings.findChildViewById(view, resourceId) as TextView?
                                                                                                                                                            if (tvWifiWep != null) {
                                                                                                                                                                resourceId = R.id.tv_wifi_wpa
                                                                                                                                                                // tv_wifi_wpa is the last TextView lookup; only
                                                                                                                                                                // view_center remains before the binding is built.
                                                                                                                                                                val tvWifiWpa = ViewBindings.findChildViewById(view, resourceId) as TextView?
                                                                                                                                                                if (tvWifiWpa != null) {
                                                                                                                                                                    resourceId = R.id.view_center
                                                                                                                                                                    // view_center, the fortieth and last lookup, is a
                                                                                                                                                                    // plain View like top_view, so it can fail only by
                                                                                                                                                                    // being absent.
                                                                                                                                                                    val viewCenter = ViewBindings.findChildViewById<View>(view, resourceId)
                                                                                                                                                                    if (viewCenter != null) {
                                                                                                                                                                        // The root cast runs only after all forty children
                                                                                                                                                                        // are found. If activity_create's root is not a
                                                                                                                                                                        // ConstraintLayout, this throws ClassCastException
                                                                                                                                                                        // rather than the missing-view NullPointerException.
                                                                                                                                                                        val constraintLayout = view as ConstraintLayout
                                                                                                                                                                        // Argument order must match the
                                                                                                                                                                        // FormBinding constructor; the views of
                                                                                                                                                                        // the same type next to each other (the EditTexts,
                                                                                                                                                                        // layouts and TextViews) would not be caught by the
                                                                                                                                                                        // compiler if swapped.
                                                                                                                                                                        val binding = FormBinding(
                                                                                                                                                                            constraintLayout,
                                                                                                                                                                            adTemplate,
                                                                                                                                                                            editContactEmail,
                                                                                                                                                                            editContactFirstname,
                                                                                                                                                                            editContactLastname,
                                                                                                                                                                            editContactPhone,
                                                                                                                                                                            editEAddress,
                                                                                                                                                                            editEInformation,
                                                                                                                                                                            editETheme,
                                                                                                                                                                            editPhone,
                                                                                                                                                                            editPositionLat,
                                                                                                                                                                            editPositionLng,
                                                                                                                                                                            editSmsMessage,
                                                                                                                                                                            editSmsPhone,
                                                                                                                                                                            editText,
                                                                                                                                                                            editUrl,
                                                                                                                                                                            editWifiName,
                                                                                                                                                                            editWifiPassword,
                                                                                                                                                                            ivBack,
                                                                                                                                                                            layoutContact,
                                                                                                                                                                            layoutEmail,
                                                                                                                                                                            layoutPhone,
                                                                                                                                                                            layoutPosition,
                                                                                                                                                                            layoutSms,
                                                                                                                                                                            layoutText,
                                                                                                                                                                            layoutUrl,
                                                                                                                                                                            layoutWifi,
                                                                                                                                                                            skeletonLayout,
                                                                                                                                                                            topView,
                                                                                                                                                                            tvCreate,
                                                                                                                                                                            tvTitle,
                                                                                                                                                                            tvWifiNone,
                                                                                                                                                                            tvWifiWep,
                                                                                                                                                                            tvWifiWpa,
                                                                                                                                                                            viewCenter
                                                                                                                                                                        )
                                                                                                                                                                        // The qualified this refers to the same activity
                                                                                                                                                                        // field used at the top. setContentView runs only
                                                                                                                                                                        // after every check and the binding construction
                                                                                                                                                                        // have completed, so the screen never shows this
                                                                                                                                                                        // layout unless a binding was produced.
                                                                                                                                                                        this@CreateViewBindingInitializer.activity.setContentView(view)
                                                                                                                                                                        // This is the only return in invoke. The returned
                                                                                                                                                                        // binding was given, as its first argument, the same
                                                                                                                                                                        // ConstraintLayout that was just set as content.
                                                                                                                                                                        return binding
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, when resourceId holds that lookup's id.
        // Example: if every view before tv_title was found and tv_title is absent, getResourceName
        // gives the package:type/entry form and the message reads "Missing required view with ID:
        // <package>:id/tv_title".
        val missingId = "Missing required view with ID: " + view.getResources().getResourceName(resourceId)
        // The failure surfaces as a NullPointerException carrying that message, so any caller that
        // wants to recover from a broken layout has to catch NullPointerException, or a supertype,
        // around invoke.
        throw NullPointerException(missingId)
    }
}
