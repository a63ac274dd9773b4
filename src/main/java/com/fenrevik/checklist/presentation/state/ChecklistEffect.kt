/*
 * One-off commands from the checklist screen's logic to its view: going back, scrolling, dialogs,
 * a snackbar, opening a link or a comment, and a comment options menu.
 */
package com.fenrevik.checklist.presentation.state

import com.ralnevo.fenrevik.basedialog.MenuButtonModel
import com.fenrevik.checklist.domain.model.ChecklistCommentModel

sealed class ChecklistEffect {

    object GoBack : ChecklistEffect()
    object ScrollToFirst : ChecklistEffect()
    object ShowSubmitConfirmation : ChecklistEffect()
    object ShowLoadingDialog : ChecklistEffect()
    object ShowSavingErrorDialog : ChecklistEffect()
    /**
     * commentModel may be null, as ChecklistRouter.openComment also accepts a null model.
     */
    class OpenComment(val commentModel: ChecklistCommentModel?, val requestKey: String) : ChecklistEffect()
    class OpenCommentOptionsMenu(val items: List<MenuButtonModel>, val requestKey: String) : ChecklistEffect()
    class ShowSnackbar(val text: String) : ChecklistEffect()
    class OpenLink(val link: String) : ChecklistEffect()
}
