/*
 * RecyclerView whose top fading edge strength is always zero, so only the bottom edge fades.
 */
package com.welririx.reminder.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] with the top fading edge disabled
 */
class BottomFadingRecyclerView : RecyclerView {
    /**
     * Only the context-plus-attributes constructor exists, which is the one layout inflation
     * calls.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(
            context,
            attributeSet
    )

    override fun getTopFadingEdgeStrength(): Float = 0f
}
