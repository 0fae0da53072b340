/*
 * Draws the contacts widget through data binding and implements the view side of the presenter
 * contract. showLockedState adds or removes a tinted lock icon at the end of the home club text.
 * On init, each of the four social image views gets its icon layered over a shared grey background
 * with an 8dp inset, wrapped in a ripple of the brand color. The lock icon, padding and background
 * are built lazily on first use.
 */
package com.tortevo.mobile.contacts.widget.view

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener
import com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.WidgetContactsAndLocationsBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ContactsWidgetView
    : DataBindingView<WidgetContactsAndLocationsBinding, ContactsWidgetViewModel, ContactsWidgetActionsListener>(R.layout.widget_contacts_and_locations), IContactsWidgetView {

    // mutate keeps the dark grey tint from spreading to other uses of the same drawable resource.
    private val icLock : Drawable? by lazy { ContextCompat.getColor(viewContext, R.color.dark_gray).let {
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply {
            setTint(it)
        }
    } }

    override fun showLockedState(isLocked: Boolean) {
        // The relative slots are start, top, end and bottom, so the icon sits after the text and
        // moves to the left in right-to-left layouts. Passing null clears it.
        binding.homeClubText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isLocked) icLock else null, null)
    }

    // inset of the social icon inside its background, in pixels
    private val socialIconPadding: Int by lazy {
        // Uses system display metrics. At density 2.625, 8dp gives 21.0, which toInt makes 21
        // pixels.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
    }
    // One instance serves as both background layer and ripple mask for all four icons. SRC_IN
    // paints its shape in background_gray and keeps its alpha.
    private val socialIconBg: Drawable by lazy {
        viewContext?.getDrawable(R.drawable.bg_solid_4dp)!!.mutate().apply {
            colorFilter = PorterDuffColorFilter(ContextCompat.getColor(viewContext, R.color.background_gray), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        fun setIcon(imageView: ImageView, @DrawableRes drawableRes: Int) {
            val icon = viewContext.getDrawable(drawableRes)
            val iconWithBackground = LayerDrawable(arrayOf(socialIconBg, icon))
                    .apply {
                        // Layer 1 is the icon, inset on every side so the background shows as a
                        // border of socialIconPadding pixels.
                        setLayerInset(1,
                                socialIconPadding,
                                socialIconPadding,
                                socialIconPadding,
                                socialIconPadding)
                    }

            // The mask limits the ripple to the background's shape. The brand color is read each
            // time an icon is set.
            imageView.setImageDrawable(RippleDrawable(ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(viewContext)), iconWithBackground, socialIconBg))
        }
        setIcon(binding.facebook, R.drawable.ic_facebook)
        setIcon(binding.twitter, R.drawable.ic_twitter)
        setIcon(binding.youtube, R.drawable.ic_youtube)
        setIcon(binding.instagram, R.drawable.ic_instagram)
    }
}
