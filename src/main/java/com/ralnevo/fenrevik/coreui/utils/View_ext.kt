/*
 * Extension helpers that change how Android views look and are laid out, mostly by setting
 * visibility, text, images, padding, margins, badges and tints on the receiver. The visibility
 * helpers read the text or flag they are given. Margin setters work on the view's
 * MarginLayoutParams and then assign them back to the view. The badge helpers find the bottom
 * navigation's menu view and one item by child index, then add or remove an inflated badge view
 * inside that item. The view lookups made by bind run only on first access, so touch them only
 * once the views exist.
 */
package com.ralnevo.fenrevik.coreui.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import com.ralnevo.fenrevik.coreui.R

/**
 * Null or blank text hides the view with GONE, but the text is still assigned, so "  " gives a
 * gone view whose text is "  ".
 */
infix fun TextView.showOrHide(value: String?) {
    visibility = if (value?.isNotBlank() == true) View.VISIBLE else View.GONE
    text = value
}

/**
 * Blank input keeps the view's space with INVISIBLE and leaves its previous text unchanged.
 */
infix fun TextView.showOrInvisible(value: String?) {
    if (value.isNullOrBlank()) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        text = value
    }
}

/**
 * A null url does nothing and keeps the current image. An empty url shows only the flat color and
 * skips Glide. Any other url shows the color while loading and again if loading fails.
 */
fun ImageView.load(url: String?, @ColorRes colorRes: Int = R.color.grey_D8D8D8) {
    if (url == null) {
        return
    } else {
        val color = ContextCompat.getColor(context, colorRes)
        if (url.isEmpty()) {
            setImageDrawable(ColorDrawable(color))
        } else {
            Glide.with(this)
                .load(url)
                .placeholder(ColorDrawable(color))
                .error(ColorDrawable(color))
                .into(this)
        }
    }

}


fun TextView.showCompoundDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    setCompoundDrawablesWithIntrinsicBounds(
        left, top, right, bottom
    )
}

/**
 * The lookup runs once, on first access, and its result is cached, so the view must already hold a
 * child with this id by then.
 */
fun <T : View> View.bind(@IdRes idRes: Int): Lazy<T> = unsafeLazy { findViewById(idRes) as T }

/**
 * If this is first read before the fragment has a view, the lazy caches null and keeps returning
 * null afterwards.
 */
fun <T : View> Fragment.bind(@IdRes idRes: Int): Lazy<T?> =
    unsafeLazy { view?.findViewById<T>(idRes) }

/**
 * NONE mode skips synchronization, so these lazies should be read from a single thread only.
 */
private fun <T> unsafeLazy(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

infix fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The result is a Float and is not rounded: 8 dip at density 2.0 gives 16.0.
 */
fun View.dip2px(dip: Int): Float {

    val scale: Float = resources.displayMetrics.density
    return dip * scale
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

var View.topPadding
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.bottomPadding
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

/**
 * The getter reports only the top margin, or 0 without margin params. The setter's hard cast fails
 * when the params are not MarginLayoutParams.
 */
var View.verticalMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = value
            bottomMargin = value
        }.also {
            layoutParams = it
        }
    }

/**
 * The getter reports only the right margin, while the setter writes both the left and right
 * margins.
 */
var View.horizontalMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            rightMargin = value
            leftMargin = value
        }.also {
            layoutParams = it
        }
    }

var View.topMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = value
        }.also {
            layoutParams = it
        }
    }

var View.bottomMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = value
        }.also {
            layoutParams = it
        }
    }

/**
 * The platform dimension is looked up by name. If getIdentifier finds nothing it returns 0, and
 * getDimensionPixelSize then throws NotFoundException.
 */
val Resources.navigationBarHeight: Int
    get() {
        val resourceId = getIdentifier("navigation_bar_height", "dimen", "android")
        return getDimensionPixelSize(resourceId)
    }

val Resources.statusBarHeight: Int
    get() {
        val resourceId = getIdentifier("status_bar_height", "dimen", "android")
        return getDimensionPixelSize(resourceId)
    }

/**
 * This uses the system density rather than a view's and truncates the result: 3 at density 2.75
 * gives 8.25, which becomes 8.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@SuppressLint("PrivateResource")
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun BottomNavigationView.showBadge(buttonIndex: Int) {
    // The casts expect the first child to be the menu view and the child at buttonIndex to be an
    // item view.
    val bottomNavigationViewMenuView = getChildAt(0) as BottomNavigationMenuView
    val itemView = bottomNavigationViewMenuView.getChildAt(buttonIndex) as BottomNavigationItemView

    var badge = itemView.findViewById<TextView>(R.id.badgeView)
    // The badge is inflated only when the item lacks a badgeView child, so repeated calls never
    // stack badges.
    if (badge == null) {
        // The menu view serves only as the parent for the layout params, since attachToRoot is
        // false. The badge is then added to the item view instead.
        val badgeView = LayoutInflater.from(context).inflate(
            R.layout.view_notification_badge,
            bottomNavigationViewMenuView,
            false
        )
        itemView.addView(badgeView)
    }
}

@SuppressLint("PrivateResource")
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun BottomNavigationView.showBadge(buttonIndex: Int, count: Int) {
    val bottomNavigationViewMenuView = getChildAt(0) as BottomNavigationMenuView
    val itemView = bottomNavigationViewMenuView.getChildAt(buttonIndex) as BottomNavigationItemView

    // This badge uses its own layout and id, so an existing plain badge does not stop a count
    // badge from being added.
    var badge = itemView.findViewById<TextView>(R.id.badgeTextView)
    if (badge == null) {
        val badgeView = LayoutInflater.from(context).inflate(
            R.layout.view_notification_badge_text,
            bottomNavigationViewMenuView,
            false
        )
        // A new badge and an existing badge both get the full number.
        badgeView.findViewById<TextView>(R.id.badgeTextView).text =
            count.toString()
        itemView.addView(badgeView)
    } else {
        badge.text = count.toString()
    }
}

@SuppressLint("PrivateResource")
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun BottomNavigationView.removeBadge() {
    val bottomNavigationViewMenuView = getChildAt(0) as BottomNavigationMenuView
    // This always works on the item at index 3 and removes only the view with the badgeRoot id.
    val itemView = bottomNavigationViewMenuView.getChildAt(3) as BottomNavigationItemView
    val badge = itemView.findViewById<ViewGroup>(R.id.badgeRoot)
    if (badge != null) {
        itemView.removeView(badge)
    }
}

fun Snackbar.setActionBackground(@ColorRes colorRes: Int): Snackbar {
    // The action button is found by the material snackbar_action id. The snackbar itself is
    // returned so calls can be chained.
    val snackbarActionButton = view.findViewById(R.id.snackbar_action) as Button
    snackbarActionButton.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    return this
}

/**
 * The cast fails if itemAnimator is null or is not a SimpleItemAnimator.
 */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

// Shows the toolbar title and subtitle only while the app bar is collapsed.
fun collapsingStateChange(
    appBarLayout: AppBarLayout,
    toolbar: Toolbar,
    title: String? = null, subtitle: String? = null
): AppBarLayout.OnOffsetChangedListener =
    AppBarStateChangeListener {
        // Every state except COLLAPSED clears both texts. When collapsed, a null argument leaves
        // that toolbar text as it was.
        when (it) {
            AppBarStateChangeListener.State.COLLAPSED -> {
                if (title != null) toolbar.title = title
                if (subtitle != null) toolbar.subtitle = subtitle
            }
            else -> {
                toolbar.title = ""
                toolbar.subtitle = ""
            }
        }
    }.also { appBarLayout.addOnOffsetChangedListener(it) }
