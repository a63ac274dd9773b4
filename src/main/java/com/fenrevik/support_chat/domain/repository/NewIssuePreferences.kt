/*
 * Keeps one pending NewIssueModel as JSON in the app's default shared preferences under a single
 * fixed key, so set, get and clear all act on that same slot.
 */
package com.fenrevik.support_chat.domain.repository

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.fenrevik.support_chat.di.SupportChatQualifier
import com.fenrevik.support_chat.domain.model.NewIssueModel

import javax.inject.Inject

class NewIssuePreferences @Inject constructor(
    private val context: Context,
    @SupportChatQualifier private val gson: Gson
) {

    /**
     * Replaces any earlier model; apply updates memory at once and writes to disk in the
     * background.
     */
    fun set(shareModel: NewIssueModel) {
        getApplicationEditor().putString(PREF_NEW_ISSUE, gson.toJson(shareModel)).apply()
    }

    /**
     * Returns null when nothing has been stored or after clear.
     */
    fun get(): NewIssueModel? {
        return getApplicationPreferences()
            .getString(PREF_NEW_ISSUE, null)
            ?.let { gson.fromJson(it, NewIssueModel::class.java) }
    }

    fun clear() {
        getApplicationEditor().remove(PREF_NEW_ISSUE).apply()
    }

    private fun getApplicationEditor(): SharedPreferences.Editor = getApplicationPreferences().edit()

    /**
     * Uses the application context so no Activity is held.
     */
    private fun getApplicationPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

}

private const val PREF_NEW_ISSUE = "PREF_NEW_ISSUE"
