/*
 * Draws a horizontal row of overlapping round participant avatars from a list of entries. setData
 * rebuilds the row on every call. An empty list yields one branded smile placeholder via
 * setEmptyState. Otherwise up to five avatars are inflated, each showing its text until a remote
 * image loads over it. When the total exceeds five, the fifth slot becomes a "+N" counter, so the
 * row never holds more than five views.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ViewParticipantAvatar2Binding
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.util.UIUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kotlin.math.min

class AvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * This negative start margin is applied to every avatar but the first, which pulls each one
     * back over its left neighbour so the row overlaps.
     */
    private val itemMargin = UIUtils.dpToPx(-12)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * totalCount is the full participant number and may exceed entries.size; it only drives the
     * counter. Example: 7 entries and totalCount 12 give four avatars plus "+8".
     */
    fun setData(entries: List<Entry>, totalCount: Int) {
        removeAllViews()
        if (entries.isEmpty()) {
            setEmptyState()
            return
        }
        val limit = min(5, entries.size)

        for (i in 0 until limit) {
            val binding = DataBindingUtil.inflate<ViewParticipantAvatar2Binding>(
                layoutInflater,
                R.layout.view_participant_avatar_2,
                this,
                false
            )
            // Inflating with this as parent but attachToRoot false gives the root LinearLayout
            // params, which are margin params, so the cast holds.
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            if (i != 0) params.setMarginStart(itemMargin)
            // Elevations 0, -1, -2 and so on place each avatar beneath the one before it where
            // they overlap.
            binding.root.elevation = -i.toFloat()
            binding.text.text = entries[i].text
            val imageUrl = entries[i].imageUrl
            // Without a URL only the text is shown; with one, the text stays visible if the load
            // fails.
            if (imageUrl != null) {
                PicassoUtils.with(context)
                    .load(imageUrl)
                    .circleCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false in both callbacks leaves Glide to put the result
                            // into the image view as usual; the text is hidden only on success.
                            binding.text.setGone()
                            return false
                        }
                    })
                    .into(binding.image)
            }
            addView(binding.root, params)
        }

        // Replace the fifth avatar with a "+N" counter of the remaining participants
        if (totalCount > 5) {
            // When five avatars were added, index 4 is the fifth one. The counter takes its
            // place and the row stays five wide.
            if (childCount > 4) removeViewAt(4)
            val binding = DataBindingUtil.inflate<ViewParticipantAvatar2Binding>(
                layoutInflater,
                R.layout.view_participant_avatar_2,
                this,
                false
            )
            // The counter drops the root background and shows only its text, tinted with the
            // brand's light colour.
            binding.root.background = null
            binding.text.apply {
                backgroundTintList = ColorStateList.valueOf(BrandingColorFactory.getMainLightColor(context))
                // childCount is read before the counter is added, so N counts the participants not
                // pictured: 3 entries with totalCount 10 keep all three avatars and show "+7".
                text = String.format("+%d", totalCount - this@AvatarLayout.childCount)
            }
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMarginStart(itemMargin)
            addView(binding.root, params)
        }
    }

    /**
     * This is the placeholder for an empty list: the image gets a tinted oval background and a
     * centred smile icon, and the text is hidden.
     */
    private fun setEmptyState() {
        val binding = DataBindingUtil.inflate<ViewParticipantAvatar2Binding>(
            layoutInflater,
            R.layout.view_participant_avatar_2,
            this,
            false
        )
        binding.image.apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_oval)?.apply {
                setTint(BrandingColorFactory.getMainLightColor(context))
            }
            setImageResource(R.drawable.ic_smile)
            imageTintList = ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(context))
            scaleType = ImageView.ScaleType.CENTER
        }
        binding.text.setGone()
        addView(binding.root)
    }

    /**
     * text is the fallback shown until, or unless, imageUrl loads.
     */
    data class Entry(val imageUrl: String?, val text: String)
}
