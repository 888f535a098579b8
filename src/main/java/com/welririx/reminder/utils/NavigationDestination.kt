package com.welririx.reminder.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Implemented by screens that only navigate while their own destination ([destinationId]) is
 * the current one.
 */
interface NavigationDestination {
    /**
     * The navigation graph id of the implementing screen's destination.
     */
    val destinationId: Int

    /**
     * Navigates with [navDirection] only if the current destination of [navController] is
     * [destinationId].
     */
    fun navigateIfCurrent(
        navDirection: NavDirections,
        navController: NavController
    ) {
        // A null current destination never matches, so the call is dropped instead of navigating
        // from some other screen.
        if (navController.currentDestination?.id == destinationId) {
            // A second tap arriving after the first navigate finds another current destination, so
            // it does not navigate twice.
            navController.navigate(navDirection)
        }
    }
}
