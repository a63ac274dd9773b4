/*
 * Shows an update prompt: one button opens the store entry for this app's package, and the other
 * closes the screen. It needs no injected dependencies and is started with just a context.
 */
package com.ralnevo.fenrevik.pagemain.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.ralnevo.fenrevik.core.di.provider.AppProvider
import com.ralnevo.fenrevik.coreui.presentation.activity.SimpleActivity
import com.ralnevo.fenrevik.coreui.utils.openStoreApp
import com.ralnevo.fenrevik.pagemain.R
import com.ralnevo.fenrevik.pagemain.presentation.model.StoryItem

class UpdateActivity : SimpleActivity() {

    override val layoutId: Int = R.layout.activity_update

    private var stories: List<StoryItem> = emptyList()

    override fun setupViews(savedInstanceState: Bundle?) {
        // Only the running app's package name is passed on. Opening the store is left to
        // openStoreApp, and this screen is not finished, so it stays behind.
        findViewById<MaterialButton>(R.id.updateNowButton).setOnClickListener { openStoreApp(packageName) }
        findViewById<MaterialButton>(R.id.updateLaterButton).setOnClickListener {
            finish()
        }
    }

    override fun inject(diProvider: AppProvider) {
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, UpdateActivity::class.java)
            context.startActivity(intent)
        }
    }
}
