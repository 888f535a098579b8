/*
 * Shows the reminder list screen. onCreateView inflates and binds the layout, then
 * onActivityCreated wires up navigation arguments, snackbar events, the list adapter, swipe
 * gestures, tabs and the banner ad, so it needs a view to exist already. Swiping a row left
 * deletes the reminder and swiping right completes it. Picking a tab changes the sort and stores
 * the tab index in the view model, which onResume uses to reselect that tab. While the screen is
 * resumed, a timer rebuilds the list once a minute on the UI thread. Views are looked up through a
 * per-view cache that is emptied when the view is destroyed.
 */
package com.welririx.reminder.ui.reminders

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.R
import com.welririx.reminder.ReminderViewIds
import com.welririx.reminder.databinding.FragmentHomeBinding
import com.welririx.reminder.ui.reminders.adapter.ReminderAdapter
import com.welririx.reminder.ui.reminders.adapter.ReminderViewHolder
import com.welririx.reminder.ui.reminders.adapter.HeaderViewHolder
import com.welririx.reminder.ui.reminders.adapter.SortType
import com.welririx.reminder.utils.NavigationDestination
import com.welririx.reminder.utils.EventObserver
import com.welririx.reminder.views.BottomFadingRecyclerView
import com.welririx.reminder.views.swipe.SwipeActionDecorator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class RemindersFragment : Hilt_RemindersFragment(), NavigationDestination {
    private val viewModel by viewModels<RemindersViewModel>()
    private val homeFragmentId: Int = R.id.homeFragment
    private val navArgs: RemindersFragmentArgs by navArgs()
    /**
     * Set only between startRefreshTimer and stopRefreshTimer; the null check in startRefreshTimer
     * keeps a second resume from scheduling a second timer.
     */
    private var refreshTimer: Timer? = null
    /**
     * Created lazily by findCachedViewById and cleared in onDestroyView, because the cached views
     * belong to a single view hierarchy.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private lateinit var binding: FragmentHomeBinding
    private lateinit var listAdapter: ReminderAdapter

    override val destinationId: Int
        get() {
        return homeFragmentId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyNavArgs()
        setupSnackbar()
        setupListAdapter()
        setupNavigation()
        setupItemTouchHelper()
        setupTabLayout()
        setupAds()
        binding.settingsButton.setOnClickListener {
            findNavController().navigate(R.id.actionSettings)
        }
        binding.addButton.setOnClickListener {
            findNavController().navigate(R.id.actionAdd)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // setupListAdapter reads this view model back from the binding, so binding must be
        // assigned before onActivityCreated runs.
        binding = FragmentHomeBinding.bind(root).apply {
            this.viewModel = this@RemindersFragment.viewModel
        }
        // Tying data binding to the view's lifecycle stops it from updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return root
    }

    override fun onDestroyView() {
        // The ad is destroyed before the cache is cleared, while its entry is still there to find.
        findCachedViewById<AdView>(ReminderViewIds.adView)!!.destroy()
        super.onDestroyView()
        clearViewCache()
    }

    override fun onPause() {
        // Pausing the ad and stopping the timer here means no list refresh runs while the screen
        // is not in the foreground.
        findCachedViewById<AdView>(ReminderViewIds.adView)!!.pause()
        stopRefreshTimer()
        super.onPause()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onResume() {
        super.onResume()
        startRefreshTimer()
        findCachedViewById<AdView>(ReminderViewIds.adView)!!.resume()
        // Restores the tab saved in viewModel.position. If that differs from the current tab, the
        // selection listener applies its sort again; reselecting the current tab does nothing.
        findCachedViewById<TabLayout>(ReminderViewIds.tabLayout)!!.getTabAt(viewModel.position)?.select()
    }

    // Looks a view up in the fragment's root view once and keeps it for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // A cached null counts as a miss, so an id that was not found is looked up again on every
        // call.
        var cached = cache[id]
        if (cached == null) {
            // With no view there is nothing to search, and nothing is cached.
            val root = view ?: return null
            cached = root.findViewById<View>(id)
            cache[id] = cached
        }
        // The cast is unchecked, so asking for the wrong T only fails where the caller uses the
        // result.
        return cached as T?
    }

    private fun stopRefreshTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    // Runs the action passed in through the navigation arguments, if there is one.
    private fun applyNavArgs() {
        // Reading navArgs without an arguments bundle would throw, so the method returns before
        // touching it.
        arguments ?: return
        // A request of 0 or an empty reminder id means no action was passed.
        if (navArgs.request == 0) return
        if (navArgs.reminderId == "") return
        viewModel.handleAction(navArgs.request, navArgs.reminderId)
    }

    private fun setupAds() {
        // The SDK is initialised and given its request configuration before the ad in the cached
        // ad view is loaded.
        MobileAds.initialize(requireContext())
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("E69F75308C46D76840B4418A5B47FA1F"))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        val adRequest: AdRequest = AdRequest.Builder().build()
        findCachedViewById<AdView>(ReminderViewIds.adView)!!.loadAd(adRequest)
    }

    private fun setupListAdapter() {
        val viewModel = binding.viewModel
        // listAdapter is created only on this branch; the refresh timer uses it later, so it
        // relies on this branch having run.
        if (viewModel != null) {
            listAdapter = ReminderAdapter(viewModel)
            binding.remindersList.adapter = listAdapter
            // Tapping an item opens the edit screen with the id the adapter passes back.
            listAdapter.setItemClickListener { id ->
                findNavController().navigate(RemindersFragmentDirections.actionEdit(id))
            }
        }
    }

    private fun setupNavigation() {
        // Each add event from the view model opens the same add destination as the add button.
        viewModel.openAddEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.actionAdd)
        })
    }

    private fun setupItemTouchHelper() {
        // A drag flag of 0 turns off reordering, so only horizontal swipes reach onSwiped.
        val itemTouchCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Header rows trigger no action when swiped.
                if (viewHolder is HeaderViewHolder) return
                when (direction) {
                    // The row's binding must hold a task, or the !! throws; left deletes it and
                    // right completes it.
                    ItemTouchHelper.LEFT -> viewModel.delete((viewHolder as ReminderViewHolder).binding.task!!)
                    ItemTouchHelper.RIGHT -> viewModel.complete((viewHolder as ReminderViewHolder).binding.task!!)
                }
            }

            override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Returning before calling super also skips the default translation, so a header
                // row is not moved while it is being swiped.
                if (viewHolder is HeaderViewHolder) return
                // The decorator gets the swipe offset dX and draws the delete or done background,
                // icon and label behind the row, before super moves the row.
                SwipeActionDecorator(canvas, recyclerView, viewHolder, dX, actionState)
                        .setDeleteBackgroundColor(ContextCompat.getColor(requireContext(), R.color.priority1))
                        .setDeleteIcon(R.drawable.ic_round_delete_24)
                        .setDeleteLabel(getString(R.string.delete))
                        .setDeleteLabelColor(Color.WHITE)
                        .setDoneBackgroundColor(ContextCompat.getColor(requireContext(), R.color.priority3))
                        .setDoneIcon(R.drawable.ic_check_white_24dp)
                        .setDoneLabel(getString(R.string.mark_as_done))
                        .setDoneLabelColor(Color.WHITE)
                        .create()
                        .decorate()
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.remindersList)

        // The same list is fetched through the cache here so the add button can react to
        // scrolling.
        val recyclerView: BottomFadingRecyclerView = findCachedViewById<BottomFadingRecyclerView>(ReminderViewIds.reminders_recycler_view)!!
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val addFab = findCachedViewById<FloatingActionButton>(ReminderViewIds.addTaskButton)!!
                // A positive dy means scrolling toward the end of the list and hides the button;
                // any other value, including 0, shows it.
                if (dy > 0) {
                    addFab.hide()
                } else {
                    addFab.show()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    // Refreshes the list every minute, starting at the beginning of the current minute.
    private fun startRefreshTimer() {
        // Seconds and milliseconds are set to zero so that each tick falls on a minute boundary.
        // For example, at 10:15:42.300 the first run time is 10:15:00.000, which has already
        // passed, so Timer runs it at once and then runs again at 10:16:00, 10:17:00 and so on.
        val thisMinuteCalendar: Calendar = Calendar.getInstance()
        thisMinuteCalendar.run {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
        }
        if (refreshTimer == null) {
            // The false argument makes this a non-daemon thread named RefreshTimer.
            val newTimer: Timer = Timer("RefreshTimer", false)
            newTimer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, while changes to the adapter and
                    // views must happen on the main thread.
                    requireActivity().runOnUiThread {
                        // The view model's current tasks are re-submitted every minute even when
                        // they have not changed, and then every row is redrawn.
                        listAdapter.addHeadersAndSubmitList(viewModel.tasks.value, requireContext())
                        listAdapter.notifyDataSetChanged()
                    }
                }
            }, thisMinuteCalendar.time, 1000 * 60L)
            refreshTimer = newTimer
        }
    }

    private fun setupSnackbar() {
        viewModel.snackbar.observe(viewLifecycleOwner, EventObserver { snackbar ->
            val hostActivity: Activity = requireActivity()
            // These views come from the host activity, not the cache; the button may be absent, so
            // it is nullable.
            val homeLayout: ConstraintLayout = hostActivity.findViewById(ReminderViewIds.homeLayout)
            val fabView: FloatingActionButton? = hostActivity.findViewById(ReminderViewIds.addTaskButton)
            snackbar.show(homeLayout, fabView)
        })
    }

    private fun setupTabLayout() {
        findCachedViewById<TabLayout>(ReminderViewIds.tabLayout)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to ALL, 1 to PERSONAL and 2 to WORK. A null tab or any other
                // position changes neither the sort nor the saved index.
                when (tab?.position) {
                    0 -> {
                        viewModel.sortBy(SortType.ALL)
                        viewModel.position = 0
                    }
                    1 -> {
                        viewModel.sortBy(SortType.PERSONAL)
                        viewModel.position = 1
                    }
                    2 -> {
                        viewModel.sortBy(SortType.WORK)
                        viewModel.position = 2
                    }
                    else -> Unit
                }
            }

        })
    }
}
