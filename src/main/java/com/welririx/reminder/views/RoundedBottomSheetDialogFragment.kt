/*
 * Each created dialog gets a show listener that finds the sheet container, expands it and swaps
 * its background. The new background uses the large shape appearance and copies fill, tint,
 * elevation and stroke from the sheet's existing drawable. Because the class is open, subclasses
 * inherit this by extending it.
 */
package com.welririx.reminder.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.welririx.reminder.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import androidx.core.view.ViewCompat

/**
 * A [BottomSheetDialogFragment] that opens expanded, with a background built from the
 * large shape appearance.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is looked up only once the dialog is showing, when its content views exist.
        // The !! throws if design_bottom_sheet is not found.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Forcing STATE_EXPANDED skips the collapsed peek height, so the whole sheet appears
            // at once.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            ViewCompat.setBackground(bottomSheet, buildBackgroundDrawable(bottomSheet))
        }

        return bottomSheetDialog
    }

    private fun buildBackgroundDrawable(bottomSheet: View): MaterialShapeDrawable {
        // The third argument is an overlay style applied on top of ShapeAppearance_Large, so its
        // shape values take precedence.
        val expandedShapeAppearanceModel = ShapeAppearanceModel.builder(
                requireContext(), R.style.ShapeAppearance_Large,
                R.style.ThemeBottomSheetDialog
        )
                .build()

        // The cast throws ClassCastException if the sheet's current background is anything other
        // than a MaterialShapeDrawable.
        val originalBackgroundDrawable = bottomSheet.background as MaterialShapeDrawable

        // Copy the original drawable's properties onto a new one with the new shape appearance.
        val newBackgroundDrawable = MaterialShapeDrawable(
                expandedShapeAppearanceModel
        )
        // Elevation overlay lets the elevation copied below tint the fill color where the theme
        // enables overlays.
        newBackgroundDrawable.initializeElevationOverlay(requireContext())
        newBackgroundDrawable.setFillColor(originalBackgroundDrawable.getFillColor())
        newBackgroundDrawable.setTintList(originalBackgroundDrawable.getTintList())
        newBackgroundDrawable.setElevation(originalBackgroundDrawable.getElevation())
        newBackgroundDrawable.setStrokeWidth(originalBackgroundDrawable.getStrokeWidth())
        newBackgroundDrawable.setStrokeColor(originalBackgroundDrawable.getStrokeColor())
        return newBackgroundDrawable
    }
}
