/*
 * Loads issue categories with their subcategories for the share model's place, on creation and on
 * retry, showing a loading state and then the mapped content or an error text. Choosing a
 * subcategory writes it into the share model and emits a close action carrying that model. The
 * cached list and the scroll fields keep the list position and the category tabs in sync in both
 * directions.
 */
package com.fenrevik.support_chat.presentation.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.core.exception.ErrorModel
import com.ralnevo.fenrevik.coreui.domain.SimpleSingleObserver
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.DataAction
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.MviViewModel
import com.ralnevo.fenrevik.coreui.presentation.viewmodel.SimpleAction
import com.fenrevik.support_chat.data.entity.newissue.NewIssueCategory
import com.fenrevik.support_chat.data.repository.NewIssueRepository
import com.fenrevik.support_chat.presentation.mapper.NewIssueCategoryContentMapper
import com.fenrevik.support_chat.presentation.model.NewIssueShareModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NewIssueCategoryViewModel
@Inject
constructor(
    private val repository: NewIssueRepository,
    private val errorHandler: ErrorHandler,
    private val contentMapper: NewIssueCategoryContentMapper,
    private val shareModel: NewIssueShareModel
) : MviViewModel<NewIssueCategoryState, NewIssueCategoryAction>() {

    // Stays null until a load succeeds, and the scroll handlers do nothing until then.
    private var categories: List<NewIssueCategory>? = null
    private var selectedCategoryId: Int? = null
    // Set only for a scroll the user starts by dragging.
    private var isDragging = false
    private var scrollState = 0

    init {
        load()
    }

    private fun load() {
        val observer = SimpleSingleObserver<NewIssueCategoryState>(errorHandler) {
            onSubscribe = {
                showLoading()
            }
            onComplete = { _state.value = it }
            onError = { showError(it) }
        }

        // A missing place id is sent as 0.
        val single = repository.getCategories(shareModel.placeId ?: 0)
            .subscribeOn(Schedulers.io())
            .map { dataChanged(it) }

        single.subscribeByDefault(observer)
    }

    private fun dataChanged(data: List<NewIssueCategory>): NewIssueCategoryState {
        categories = data
        return contentMapper.map(data) { category, subcategory ->
            shareModel.categoryId = category.id
            shareModel.subcategoryId = subcategory.id
            shareModel.subcategoryName = subcategory.name
            _action.value = NewIssueCategoryAction(
                closeWithResult = DataAction(shareModel)
            )
        }
    }

    private fun showLoading() {
        _state.value = NewIssueCategoryState(isLoading = true)
    }

    fun showError(error: ErrorModel) {
        _state.value = NewIssueCategoryState(errorText = error.message)
    }

    fun onRetryClicked() {
        load()
    }

    fun onBackClicked() {
        _action.value = NewIssueCategoryAction(
            goBack = SimpleAction()
        )
    }

    fun onGroupChecked(id: Int) {
        selectedCategoryId = id
        val categories = this.categories ?: return
        // Each category is one header row plus its subcategory rows, so the target row is that sum
        // over the earlier categories. With A(2) and B(3), checking C gives 3 + 4 = 7.
        val categoryIndex = categories.takeWhile { it.id != id }
            .sumBy { category -> category.subcategories.size + 1 }

        // Jumps only when the list is still, so a tab tap does not interrupt a scroll in progress.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            _action.value = NewIssueCategoryAction(
                scrollToItemPosition = DataAction(categoryIndex)
            )
        }
    }

    fun onItemPositionChanged(position: Int) {
        val selectedCategory = selectedCategoryId ?: return
        val categories = this.categories ?: return

        // Row-to-category table with size + 1 entries per category, matching the layout in
        // onGroupChecked. A(2) and B(1) give [A, A, A, B, B].
        val categoriesPosition: List<Int> = categories
            .map { category -> List(category.subcategories.size) { category.id } + category.id }
            .flatten()

        val currentCategoryId = categoriesPosition[position]

        // Tabs follow the list only during a user drag, so scrolls started by onGroupChecked do
        // not move them.
        if (currentCategoryId != selectedCategory
            && isDragging
        ) {
            // distinct keeps first-seen order, so position 3 in the table above maps to B at tab
            // 1.
            val categoryTabPosition = categoriesPosition.distinct()
                .indexOf(currentCategoryId)

            _action.value = NewIssueCategoryAction(
                scrollToCategoryPosition = DataAction(categoryTabPosition)
            )
        }

        selectedCategoryId = currentCategoryId
    }

    fun onScrollStateChanged(state: Int) {
        // The settle after a drag keeps isDragging true, so a fling still moves the tabs until the
        // list stops.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE
            && state == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            isDragging = true
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            isDragging = false
        }
        scrollState = state
    }
}
