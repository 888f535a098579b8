/*
 * Runs the settings screen: theme choice, battery-optimization status and exemption request,
 * navigation to the time setter and statistics screens, and external actions for the privacy
 * policy, feedback email, store page and in-app review. An activity-scoped SettingsViewModel feeds
 * the layout through data binding and emits events that this fragment observes to open the theme
 * dialog, navigate or rebind. onCreateView must create the binding before onActivityCreated wires
 * observers and click listeners. onResume refreshes the battery icon each time the screen returns,
 * for example from the system battery settings.
 */
package com.welririx.reminder.ui.settings

import android.content.Context.POWER_SERVICE
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast.LENGTH_LONG
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.welririx.reminder.R
import com.welririx.reminder.databinding.FragmentSettingsBinding
import com.welririx.reminder.utils.EventObserver
import com.welririx.reminder.utils.NavigationDestination
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), NavigationDestination {

    /**
     * Because it is scoped to the activity, this instance is shared with any other destination
     * that asks the activity for SettingsViewModel.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    override val destinationId: Int = R.id.settingsFragment
    /**
     * Assigned in initReviewManager during onActivityCreated, before any click listener can use
     * it.
     */
    lateinit var reviewManager: ReviewManager
    /**
     * Stays null until the asynchronous review-flow request succeeds, and while it is null the
     * rate button does nothing.
     */
    var reviewInfo: ReviewInfo? = null

    /**
     * Set in onCreateView; the listeners and updateBatteryUi read it, so they must run after the
     * view exists.
     */
    lateinit var binding: FragmentSettingsBinding
    private fun openPlayStore() =
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
            )
        )

    private fun showThemeDialog() {
        val items = arrayOf(getString(R.string.light), getString(R.string.dark), getString(R.string.system_default))
        val delegate = (requireActivity() as AppCompatActivity).delegate
        // Maps the delegate's mode to the preselected row. Any mode other than explicit light or
        // dark, including unspecified, preselects the system default row.
        val checked = when (delegate.localNightMode) {
            MODE_NIGHT_NO -> 0
            MODE_NIGHT_YES -> 1
            else -> 2
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.theme))
            .setNegativeButton(getString(R.string.cancel), DismissOnClickListener.DISMISS)
            .setSingleChoiceItems(items, checked) { di, i ->
                delegate.setLocalNightMode(
                    when (i) {
                        // Index order must match the items array: light, dark, system default.
                        0 -> MODE_NIGHT_NO
                        1 -> MODE_NIGHT_YES
                        else -> MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
                // Repeats the same index-to-mode mapping so the saved mode matches the one just
                // applied; change both together.
                viewModel.saveNightMode(
                    when (i) {
                        0 -> MODE_NIGHT_NO
                        1 -> MODE_NIGHT_YES
                        else -> MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
                // Picking an item applies it at once and closes the dialog, while Cancel closes it
                // with no change.
                di.dismiss()
            }
            .show()
    }

    private fun openPrivacyPolicy() =
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://app-developer.example/PrivacyPolicies/apps/Reminder.html")
            )
        )

    /**
     * The icon shows a cancel mark while the app is still battery-optimized and a check mark once
     * it is exempted.
     */
    private fun updateBatteryUi() {
        // Below API 23 the row is hidden, and there isBatteryOptimized reports false, so the icon
        // would show the check.
        if (SDK_INT < Build.VERSION_CODES.M) binding.batteryLayout.setVisibility(View.GONE)
        binding.batteryStatus.setImageResource(
            if (isBatteryOptimized()) R.drawable.ic_round_cancel_24
            else R.drawable.ic_round_check_circle_24
        )
    }

    /**
     * These observers are tied to viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again on the next onActivityCreated.
     */
    private fun setupNavigation() {
        viewModel.run {
            openThemeDialog.observe(viewLifecycleOwner, EventObserver {
                showThemeDialog()
            })

            // timeKey and quickKey events carry the argument for the time setter and quick time
            // setter destinations.
            timeKey.observe(viewLifecycleOwner, EventObserver {
                navigateIfCurrent(
                    SettingsFragmentDirections.actionTimeSetter(it),
                    findNavController()
                )
            })

            quickKey.observe(viewLifecycleOwner, EventObserver {
                navigateIfCurrent(
                    SettingsFragmentDirections.actionQuickTimeSetter(it),
                    findNavController()
                )
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupNavigation()
        initReviewManager()
        viewModel.run {
            // A dismiss event re-evaluates every binding expression, so the layout shows the view
            // model's current values.
            dismiss.observe(viewLifecycleOwner, EventObserver {
                binding.invalidateAll()
            })
        }
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.statisticsButton.setOnClickListener {
            findNavController().navigate(R.id.actionCompleted)
        }
        binding.batteryLayout.setOnClickListener {
            requestBatteryOptimization()
        }
        binding.disableBatteryTitle.setOnClickListener {
            requestBatteryOptimization()
        }
        binding.privacyPolicyButton.setOnClickListener {
            openPrivacyPolicy()
        }
        binding.feedbackButton.setOnClickListener {
            sendFeedback()
        }
        binding.moreAppButton.setOnClickListener {
            openPlayStore()
        }
        binding.rateButton.setOnClickListener {
            requestReview()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // Both the included time-setter layout and the root layout bind to the same view model.
        binding = FragmentSettingsBinding.bind(view).apply {
            viewTimeSetters.timeSetter = this@SettingsFragment.viewModel
            this.viewModel = this@SettingsFragment.viewModel
        }

        return view
    }

    private fun requestReview() {
        // If the earlier review-flow request did not succeed, reviewInfo is null and the tap is
        // ignored.
        reviewInfo?.let { info->
            reviewManager.launchReviewFlow(requireActivity(), info)
                .addOnFailureListener {
                    Toasty.error(requireContext(), "Something went wrong!, Please review on Play store", LENGTH_LONG).show()
                }.addOnSuccessListener {
                    Toasty.custom(
                        requireContext(),
                        "Thank you for the review!",
                        R.drawable.ic_round_favorite_24,
                        R.color.priority1,
                        LENGTH_LONG,
                        true,
                        false
                    ).show()
                }
        }
    }

    /**
     * An optimized app gets the per-app exemption request filled in with this package name. An
     * already exempted app, and every device below API 23 (where isBatteryOptimized is false),
     * gets the general battery optimization settings list.
     */
    private fun requestBatteryOptimization() {
        val intent = Intent()
        if (isBatteryOptimized()) {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:${requireContext().packageName}")
            }
        } else
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS

        startActivity(intent)
    }

    /**
     * Refreshing here shows any change the user made in system settings after
     * requestBatteryOptimization.
     */
    override fun onResume() {
        super.onResume()
        updateBatteryUi()
    }

    /**
     * Returns true only on API 23 and above, when the system is not ignoring battery optimizations
     * for this package.
     */
    private fun isBatteryOptimized(): Boolean {
        val powerManager = requireContext().getSystemService(POWER_SERVICE) as PowerManager
        val name = requireContext().packageName
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) !powerManager.isIgnoringBatteryOptimizations(
            name
        ) else false
    }

    /**
     * Builds a plain-text body with the OS level, device, model and product, and offers it through
     * a chooser.
     */
    private fun sendFeedback() {
        val feedMessage = """
            Device Info:
            OS API Level: ${Build.VERSION.SDK_INT}
            Device: ${Build.DEVICE}
            Model (and Product): ${Build.MODEL} (${Build.PRODUCT})""".trimIndent()
        val send = Intent(Intent.ACTION_SENDTO).apply {
            type = "message/rfc822"
            // A mailto URI with ACTION_SENDTO limits the targets to apps that handle email
            // addresses.
            data = Uri.parse("mailto:feedback@app-developer.example")
            putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)}[Feedback]")
            putExtra(Intent.EXTRA_TEXT, feedMessage)
        }
        try {
            startActivity(Intent.createChooser(send, "Send feedback"))
        } catch (e: Exception) {
            // Shown when starting the chooser throws; 500 is passed as the toast duration.
            Toasty.error(requireActivity(), "No email client found", 500, true).show()
        }
    }

    /**
     * Fetches review info ahead of time, so a later tap on rate can launch the flow at once. A
     * failed request leaves reviewInfo null.
     */
    private fun initReviewManager() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager.requestReviewFlow()
            .addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    reviewInfo = request.result
                }
            }
    }

    /**
     * A stateless listener for the theme dialog's Cancel button, so a single shared instance is
     * enough.
     */
    private class DismissOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
        }

        companion object {
            val DISMISS = DismissOnClickListener()
        }
    }
}
