/*
 * Lays out an apartment matrix: a column of floor labels, a horizontal grid of apartment cells
 * with one row per floor, and a row of entrance headers that scrolls with the grid. When the floor
 * list changes, populate rebuilds the floor labels and the grid's layout manager. When the
 * entrance list changes, it replaces both adapters. In every other case it only submits the new
 * lists. The two scroll listeners copy each other's movement, and each one detaches the other
 * around its scrollBy so the movement is not sent back. Cell clicks go to clickAction.
 */
package com.ralnevo.fenrevik.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.coreui.presentation.adapter.RecyclerListAdapter
import com.ralnevo.fenrevik.coreui.presentation.adapter.ViewTypesListAdapter
import com.ralnevo.fenrevik.coreui.presentation.base.Populatable
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.coreui.utils.disableChangeAnimations
import com.ralnevo.fenrevik.search.R

class MatrixItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Populatable<MatrixItem> {

    /**
     * This must be assigned before a cell is clicked, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickAction: (String) -> Unit

    /**
     * This is replaced together with entrancesAdapter whenever the entrance list changes.
     */
    private var viewTypeAdapter: RecyclerListAdapter = createApartmentsAdapter()
    private var entrancesAdapter: ViewTypesListAdapter = ViewTypesListAdapter()

    /**
     * Holds the last lists applied, which populate compares by equality; they are null until the
     * first populate, so that first call always rebuilds.
     */
    private var currentFloors: List<Int>? = null
    private var currentEntrances: List<ViewType>? = null


    private val entrancesScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Detaching the grid's listener first stops this scrollBy from scrolling the
                // entrance row back in turn.
                removeScrollListenerForApartments()
                findViewById<RecyclerView>(R.id.matrixListView).scrollBy(dx, dy)
                addScrollListenerForApartments()
            }
        }

    private val apartmentsScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This mirrors the entrance listener: without the detach, the two lists would keep
                // calling scrollBy on each other.
                removeScrollListenerForEntrances()
                findViewById<RecyclerView>(R.id.entrancesListView).scrollBy(dx, dy)
                addScrollListenerForEntrances()
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This setup is skipped in the layout editor preview.
        if (!isInEditMode) {
            findViewById<RecyclerView>(R.id.matrixListView).disableChangeAnimations()
            findViewById<RecyclerView>(R.id.entrancesListView).disableChangeAnimations()
            addScrollListenerForApartments()
            addScrollListenerForEntrances()
        }
    }

    private fun addScrollListenerForEntrances() {
        findViewById<RecyclerView>(R.id.entrancesListView).addOnScrollListener(entrancesScrollListener)
    }

    private fun addScrollListenerForApartments() {
        findViewById<RecyclerView>(R.id.matrixListView).addOnScrollListener(apartmentsScrollListener)
    }

    private fun removeScrollListenerForEntrances() {
        findViewById<RecyclerView>(R.id.entrancesListView).removeOnScrollListener(entrancesScrollListener)
    }

    private fun removeScrollListenerForApartments() {
        findViewById<RecyclerView>(R.id.matrixListView).removeOnScrollListener(apartmentsScrollListener)
    }

    override fun populate(model: MatrixItem) {
        if (model.floors != currentFloors) {
            addFloors(model.floors)
            // spanCount is the floor count, so with floors 1..5 each column of the grid holds five
            // cells, one per floor row.
            findViewById<RecyclerView>(R.id.matrixListView).layoutManager =
                GridLayoutManager(context, model.floors.size, RecyclerView.HORIZONTAL, false)
            currentFloors = model.floors
        }
        if (model.entrances != currentEntrances) {
            currentEntrances = model.entrances
            // New adapters start empty, so the new lists are not diffed against the old entrance
            // layout.
            viewTypeAdapter = createApartmentsAdapter()
            entrancesAdapter = ViewTypesListAdapter()
            findViewById<RecyclerView>(R.id.matrixListView).adapter = viewTypeAdapter
            findViewById<RecyclerView>(R.id.entrancesListView).adapter = entrancesAdapter
        }
        viewTypeAdapter.submitList(model.items)
        entrancesAdapter.submitList(model.entrances)
    }

    // clickAction is read lazily: it is not yet set when the first adapter is created
    private fun createApartmentsAdapter(): RecyclerListAdapter =
        RecyclerListAdapter(ApartmentMatrixItemViewHolderCreator { clickAction(it) })

    private fun addFloors(floors: List<Int>) {
        // Clears the old labels first so that repeated calls do not stack them.
        findViewById<LinearLayout>(R.id.floorsListView).removeAllViews()
        floors.forEach {
            val floorView = View.inflate(context, R.layout.floor_item, null)
            floorView.findViewById<TextView>(R.id.floorTextView)
                .text = it.toString()
            findViewById<LinearLayout>(R.id.floorsListView).addView(floorView)
        }
    }


}
