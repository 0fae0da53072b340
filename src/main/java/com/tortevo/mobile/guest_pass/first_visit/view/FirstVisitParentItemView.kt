/*
 * Binds one expandable parent row of the first-visit list from a FirstVisitParentItemViewModel,
 * with OnSelectedListener as its presenter type. displayData lets the base class bind the data,
 * then animates the arrow to the new angle and restyles the row. Expanded rows use the H4 Medium
 * text appearance and the dark_gray_2 arrow tint; collapsed rows use Body1 and dark_gray.
 */
package com.tortevo.mobile.guest_pass.first_visit.view

import android.animation.ObjectAnimator
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ListItemFirstVisitBinding

class FirstVisitParentItemView : DataBindingView<ListItemFirstVisitBinding, FirstVisitParentItemViewModel, OnSelectedListener>(R.layout.list_item_first_visit) {
    override fun displayData(data: FirstVisitParentItemViewModel) {
        super.displayData(data)
        setExpanded(data.isExpanded)
        setupView(data.isExpanded)
    }

    private fun setupView(expanded: Boolean) {
        with(binding) {
            if (expanded) {
                firstVisitDayOfWeek.setTextAppearance(viewContext, R.style.DesignSystem2_TextAppearance_H4_Medium)
                firstVisitDayNumber.setTextAppearance(viewContext, R.style.DesignSystem2_TextAppearance_H4_Medium)
                firstVisitArrow.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(viewContext, R.color.dark_gray_2))
            } else {
                firstVisitDayOfWeek.setTextAppearance(viewContext, R.style.DesignSystem2_TextAppearance_Body1)
                firstVisitDayNumber.setTextAppearance(viewContext, R.style.DesignSystem2_TextAppearance_Body1)
                firstVisitArrow.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(viewContext, R.color.dark_gray))
            }
        }
    }

    // Rotates the arrow from its current angle to the expanded/collapsed angle
    private fun setExpanded(expanded: Boolean) {
        // Expanded maps to 180 degrees and collapsed to 0. For example, an arrow at 0 bound to an
        // expanded item animates from 0 to 180, while rebinding an item that is already expanded
        // animates from 180 to 180 and shows no motion.
        val rotation = (if (expanded) 180 else 0).toFloat()
        with(binding) {
            ObjectAnimator.ofFloat(firstVisitArrow, "rotation", firstVisitArrow.rotation, rotation)
                    .start()
        }
    }
}
