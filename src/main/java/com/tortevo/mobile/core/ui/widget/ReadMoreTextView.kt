package com.tortevo.mobile.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A text shown in its first lines (the layout's maxLines) until expanded; [totalLineCount] counts all of its lines. */
class ReadMoreTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {
    private val collapsedLines = maxLines
    var isExpanded = false
        private set

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The lines shown, plus one when the text is cut short. */
    val totalLineCount: Int
        get() = layout?.let { it.lineCount + if (it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0) 1 else 0 } ?: 0

    /** Expands or collapses the text and tells [onToggled] whether it is now expanded. */
    fun toggle(onToggled: (Boolean) -> Unit) {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
        onToggled(isExpanded)
    }
}
