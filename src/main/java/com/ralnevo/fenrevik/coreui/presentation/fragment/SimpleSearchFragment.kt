/*
 * Adds a toolbar search view to SimpleFragment and forwards its events to a SearchInterface
 * supplied by the subclass. setupViews wires the search menu item after the view exists, and
 * onNavigationClicked either closes an open search or falls back to the activity's back handling.
 */
package com.ralnevo.fenrevik.coreui.presentation.fragment

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SearchInterface
import javax.inject.Inject

abstract class SimpleSearchFragment : SimpleFragment() {

    /**
     * Null until setupViews runs, so onNavigationClicked takes the back-press branch before setup.
     */
    private var searchView: SearchView? = null

    abstract fun toolbarView(): Toolbar

    abstract fun searchInterface(): SearchInterface

    @get:StringRes
    abstract val searchHint: Int

    @Inject
    lateinit var dummyInjectableField : DummyInjectableField

    override fun setupViews(savedInstanceState: Bundle?) {
        //Find menu item and its search view
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // The toolbar menu must contain an item with id R.id.search whose action view is a
        // SearchView, otherwise this lookup or the cast fails.
        val searchMenuItem =
            toolbarView().menu.findItem(R.id.search)
        val searchView =
            searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(searchHint)
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(requireActivity().componentName)
        )
        searchView.setOnSearchClickListener { searchInterface().onSearchClicked() }
        // Both submit and every text change send the current query; returning true marks submit as
        // handled so the SearchView does not run its default search action.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = true.apply {
                searchInterface().onQueryChanged(query)
            }

            override fun onQueryTextChange(newText: String) = true.apply {
                searchInterface().onQueryChanged(newText)
            }
        })
        // Returning true stops the SearchView from clearing and collapsing itself on close.
        searchView.setOnCloseListener {
            searchInterface().onSearchViewClosed()
            true
        }
        this.searchView = searchView
    }

    fun onNavigationClicked() {
        // False only when the search is expanded; a null searchView compares unequal and goes to
        // the else branch.
        if (searchView?.isIconified == false) {
            toolbarView().collapseActionView()
            searchInterface().onSearchViewClosed()
        } else {
            activity?.onBackPressed()
        }
    }
}
