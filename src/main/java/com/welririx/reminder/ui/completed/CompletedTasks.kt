/*
 * Shows the completed-tasks screen: a list of finished tasks that can be swiped right to delete, a
 * text summary and a pie chart of personal versus work counts, and a banner ad. onCreateView
 * inflates the layout and binds it to the view model. onActivityCreated then sets up the snackbar,
 * list, swipe handler, ads and count observers, all of which need the view to exist. Both count
 * observers call updateSummary, which redraws only once both counts have values, and the banner is
 * resumed, paused and destroyed with the fragment's callbacks.
 */
package com.welririx.reminder.ui.completed

import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.welririx.reminder.R
import com.welririx.reminder.databinding.FragmentCompletedBinding
import com.welririx.reminder.ui.completed.adapter.CompletedAdapter
import com.welririx.reminder.ui.completed.adapter.ReminderViewHolder
import com.welririx.reminder.utils.EventObserver
import com.welririx.reminder.views.swipe.SwipeActionDecorator
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompletedTasks : Hilt_CompletedTasks() {

   /**
    * Assigned in onCreateView; every setup step in onActivityCreated reads it, so none may run
    * before the view is created.
    */
   private lateinit var binding: FragmentCompletedBinding

   /**
    * Assigned only inside setupRecyclerView, and only when the binding holds a view model.
    */
   private lateinit var listAdapter: CompletedAdapter

   private val viewModel: CompletedViewModel by viewModels()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      val view = inflater.inflate(R.layout.fragment_completed, container, false)
      //use binding to link xml
      FragmentCompletedBinding.bind(view).apply {
         binding = this
         // The layout's own expressions read this view model, and using the view's lifecycle owner
         // lets bound LiveData update only while the view is alive.
         viewModel = this@CompletedTasks.viewModel
         lifecycleOwner = viewLifecycleOwner
      }
      return view
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      setupSnackbar()
      setupRecyclerView()
      setupSwipeToDelete()
      setupAds()
      // Either count changing triggers a full summary redraw; an early callback that arrives
      // before the other count has a value leaves the summary untouched.
      viewModel.personalCount.observe(viewLifecycleOwner, Observer {
         updateSummary()
      })

      viewModel.workCount.observe(viewLifecycleOwner, Observer {
         updateSummary()
      })

      binding.backTextView.setOnClickListener {
         findNavController().navigateUp()
      }
   }

   private fun setupAds() {
      // The test device configuration is set before loadAd so that it applies to this request.
      MobileAds.initialize(requireContext())
      val testDevices: List<String> = listOf("YOUR_TEST_DEVICE_ID")
      val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
      MobileAds.setRequestConfiguration(configuration)
      val adView = requireView().findViewById<AdView>(R.id.adView)
      val adRequest = AdRequest.Builder().build()
      adView.loadAd(adRequest)
   }

   private fun setupSnackbar() {
      // The target layout is looked up from the activity's window, so it must be present there
      // when a message arrives.
      viewModel.message.observe(viewLifecycleOwner, EventObserver { snackbarMessage ->
         val constraintLayout = requireActivity().findViewById<ConstraintLayout>(R.id.completedLayout)
         snackbarMessage.show(constraintLayout)
      })
   }

   private fun setupRecyclerView() {
      // binding.viewModel is the value set in onCreateView; if it were null, no adapter would be
      // attached.
      binding.viewModel?.let {
         listAdapter = CompletedAdapter(it)
         binding.recyclerView.adapter = listAdapter
      }
   }

   private fun setupSwipeToDelete() {
      // swiping an item to the right deletes the completed task
      val swipeHandler = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
         override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            return false
         }

         override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            when (direction) {
               ItemTouchHelper.RIGHT -> {
                  // The cast and !! require every row to be a ReminderViewHolder with a bound
                  // task, or the swipe throws.
                  val task = (viewHolder as ReminderViewHolder).binding.task!!
                  viewModel.delete(task)
               }
            }
         }

         override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            // Paints the background colour, label, icon and text behind the row for the current
            // swipe offset dX; the default drawing that follows then moves the row itself.
            val swipeActionDecorator = SwipeActionDecorator(c, recyclerView, viewHolder, dX, actionState)
            with(swipeActionDecorator) {
               backgroundColor(ContextCompat.getColor(requireContext(), R.color.priority1))
               setLabel(getString(R.string.delete))
               setIcon(R.drawable.ic_round_delete_24)
               textColor(Color.WHITE)
               create()
            }.decorate()
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
         }
      }
      val itemTouchHelper = ItemTouchHelper(swipeHandler)
      itemTouchHelper.attachToRecyclerView(binding.recyclerView)
   }

   private fun updateSummary() {
      // Both counts must be non-null before anything is drawn. For example, personal 3 and work 5
      // show 8 in the all-completed text, and the two pie slices appear as 37.5% and 62.5%.
      if ((viewModel.personalCount.value != null) && (viewModel.workCount.value != null)) {
         val personal = viewModel.personalCount.value!!
         val work = viewModel.workCount.value!!
         val allTV = requireView().findViewById<TextView>(R.id.allTV)
         allTV.text = getString(R.string.all_completed, (personal + work))
         val personalTV = requireView().findViewById<TextView>(R.id.personalTV)
         personalTV.text = getString(R.string.personal_completed, personal)
         val workTV = requireView().findViewById<TextView>(R.id.workTV)
         workTV.text = getString(R.string.work_completed, work)
         val pieEntries = listOf(PieEntry(viewModel.personalCount.value!!.toFloat(), getString(
            R.string.personal)),
            PieEntry(viewModel.workCount.value!!.toFloat(), getString(R.string.work)))
         // An empty label leaves the legend to show each entry's own label.
         val dataSet = PieDataSet(pieEntries, "")
         dataSet.apply {
            sliceSpace = 5f
            val colors: ArrayList<Int> = ArrayList()
            // The pastel palette is copied into a list of colours for the slices, which the chart
            // applies to entries by index.
            for (color in ColorTemplate.PASTEL_COLORS) {
               colors.add(color)
            }
            setColors(colors)
         }
         val data = PieData(dataSet)
         data.apply {
            // Together with setUsePercentValues(true) below, each slice value is displayed as its
            // share of the total, not as the raw count.
            setValueFormatter(PercentFormatter())
            setValueTextSize(11f)
            setValueTextColor(Color.BLACK)
         }
         requireView().findViewById<PieChart>(R.id.chart).apply {
            this.data = data
         }
         requireView().findViewById<PieChart>(R.id.chart).setUsePercentValues(true)
         requireView().findViewById<PieChart>(R.id.chart).description.apply {
            isEnabled = false
         }
         requireView().findViewById<PieChart>(R.id.chart).apply {
            isDrawHoleEnabled = true
            setHoleColor(Color.TRANSPARENT)
            holeRadius = 40f
            setTransparentCircleRadius(50f)
            isHighlightPerTapEnabled = false
            // This runs on every count change, so each update replays the 1400 ms animation.
            animateY(1400, Easing.EaseInOutQuad)
         }
         requireView().findViewById<PieChart>(R.id.chart).legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            isEnabled = true
         }
         // clear any highlighted slices
         requireView().findViewById<PieChart>(R.id.chart).highlightValues(null)
         // Forces the chart to redraw with the new data and settings.
         requireView().findViewById<PieChart>(R.id.chart).invalidate()
      }
   }

   override fun onResume() {
      super.onResume()
      // The banner resumes and pauses together with the fragment.
      requireView().findViewById<AdView>(R.id.adView).resume()
   }

   override fun onPause() {
      requireView().findViewById<AdView>(R.id.adView).pause()
      super.onPause()
   }

   override fun onDestroyView() {
      // Destroyed before super.onDestroyView() while requireView() can still return the view that
      // holds the banner.
      requireView().findViewById<AdView>(R.id.adView).destroy()
      super.onDestroyView()
   }
}
