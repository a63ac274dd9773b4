/*
 * Full-screen story viewer: it gets a list of stories and a start position from the intent, shows
 * each story as a pager page and drives a StoriesProgressView that times the parts of the current
 * story. Progress callbacks move the visible StoriesContainer to its next or previous part, and
 * finishing a story moves the pager on until the last one closes the screen. Taps inside a story
 * go back to the progress view, so the timer and the shown part stay in step.
 */
package com.ralnevo.fenrevik.pagemain.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.teresaholfeld.stories.StoriesProgressView
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.activity.SimpleActivity
import com.ralnevo.fenrevik.coreui.presentation.adapter.PopulatablePagerAdapter
import com.ralnevo.fenrevik.coreui.utils.onPageSelected
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.StoryItem
import com.ralnevo.fenrevik.pagemain.presentation.view.StoriesContainer

private const val STORIES_KEY = "STORIES_KEY"
private const val POSITION_KEY = "POSITION_KEY"
/**
 * Each part of a story stays on screen for three seconds before the progress view moves on.
 */
private const val STORY_PAGE_DURATION = 3_000L

class StoryActivity : SimpleActivity(), StoriesProgressView.StoriesListener {

    override val layoutId: Int = R.layout.activity_story

    private var stories: List<StoryItem> = emptyList()

    override fun setupViews(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.storyCloseButton).setOnClickListener { finish() }
        // A missing extra becomes an empty list. Each story gets a tap callback: true rewinds the
        // progress view by one part and false skips ahead, and the view then calls onPrev or
        // onNext to turn the page.
        stories = intent.getParcelableArrayListExtra<StoryItem>(STORIES_KEY).orEmpty().map { story ->
            story.apply {
                onPartClickAction = {isMovePrev ->
                    if (isMovePrev) findViewById<StoriesProgressView>(R.id.storyProgressView).reverse()
                    else if (!isMovePrev) findViewById<StoriesProgressView>(R.id.storyProgressView).skip()
                }
            }
        }
        // With no stories there is nothing to show, and showNewStory would index an empty list.
        if (stories.isEmpty()) {
            finish()
            return
        }
        findViewById<ViewPager>(R.id.storyPager).adapter =
            PopulatablePagerAdapter(stories, R.layout.stories_container)
        // A missing position extra means 0. The listener is attached after this, and showNewStory
        // is then called once directly for the first story.
        findViewById<ViewPager>(R.id.storyPager).setCurrentItem(intent.getIntExtra(POSITION_KEY, 0), false)
        findViewById<ViewPager>(R.id.storyPager).onPageSelected {
            showNewStory()
        }
        showNewStory()
    }

    private fun showNewStory() {
        // The segment count is the page count of the story at the current pager item, so a story
        // with 4 pages gets 4 segments.
        findViewById<StoriesProgressView>(R.id.storyProgressView).setStoriesCount(stories[findViewById<ViewPager>(R.id.storyPager).currentItem].pages.size)
        findViewById<StoriesProgressView>(R.id.storyProgressView).setStoriesListener(this)
        findViewById<StoriesProgressView>(R.id.storyProgressView).setStoryDuration(STORY_PAGE_DURATION)
        findViewById<StoriesProgressView>(R.id.storyProgressView).startStories()
    }


    /**
     * Finds the page view shown at the centre of the pager among the pager's children. If it is
     * not a StoriesContainer, nothing happens.
     */
    override fun onNext() {
        currentStoriesContainer()?.nextPage()
    }

    override fun onPrev() {
        currentStoriesContainer()?.prevPage()
    }

    private fun currentStoriesContainer(): StoriesContainer? {
        val pager = findViewById<ViewPager>(R.id.storyPager)
        // centerX is in the pager's scrolled coordinates, the same space as the children's left
        // and right. For example, scrollX 1080 and width 1080 give 1620, which falls in a child
        // spanning 1080 to 2160. The pager also keeps neighbouring pages as children, and this
        // test picks the visible one.
        val centerX = pager.scrollX + pager.width / 2
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it is StoriesContainer && centerX >= it.left && centerX < it.right } as? StoriesContainer
    }

    override fun onComplete() {
        // On the last story, where current item + 1 equals the count, the screen closes. Otherwise
        // it jumps to the next story without animation.
        if (findViewById<ViewPager>(R.id.storyPager).currentItem + 1 == stories.size) finish()
        else findViewById<ViewPager>(R.id.storyPager).setCurrentItem(findViewById<ViewPager>(R.id.storyPager).currentItem + 1, false)
    }

    override fun onDestroy() {
        findViewById<StoriesProgressView>(R.id.storyProgressView).destroy() // Полное уничтожение ProgressView
        super.onDestroy()
    }

    override fun inject(diProvider: AppProvider) {
    }

    companion object {
        /**
         * Stories are copied into an ArrayList because the parcelable list extra needs one. The
         * position chooses which story is shown first.
         */
        fun startActivity(context: Context, position: Int, stories: List<StoryItem>) {
            val storyActivityIntent = Intent(context, StoryActivity::class.java).apply {
                putExtra(POSITION_KEY, position)
                putParcelableArrayListExtra(STORIES_KEY, ArrayList(stories))
            }
            context.startActivity(storyActivityIntent)
        }
    }
}
