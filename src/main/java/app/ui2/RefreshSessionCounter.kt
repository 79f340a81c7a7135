package app.ui2

import androidx.compose.foundation.pager.PagerState

/** Move the pager on to the page after the current one. */
internal suspend fun showNextPage(state: PagerState) {
    // On the last page the target is past the end, and the pager clamps it, so the pager stays on
    // the last page.
    state.animateScrollToPage(state.currentPage + 1)
}
