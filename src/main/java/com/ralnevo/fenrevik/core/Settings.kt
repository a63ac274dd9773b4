/*
 * Typed properties over the app's default SharedPreferences hold user, region, token, PIN and
 * UI-state values, plus one in-memory authorization flag. Every getter looks the preferences up
 * again and falls back to a fixed default when the key is absent. Every setter opens a fresh
 * editor and calls apply, so the new value can be read back at once while the disk write happens
 * in the background. clearPreferences wipes the whole default preferences file at once.
 */
package com.ralnevo.fenrevik.core

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import javax.inject.Inject

/**
 * Holds no cached values, so separate instances built from the same Context read and write the
 * same stored data.
 */
class Settings @Inject constructor(private val context: Context) {

    var userName: String
        get() = applicationPreferences.getString(PREF_NAME, "")!!
        set(value) = applicationEditor.putString(PREF_NAME, value).apply()

    var region: String
        get() = applicationPreferences.getString(PREF_REGION, "kazan")!!
        set(value) = applicationEditor.putString(PREF_REGION, value).apply()

    var regionDisplay: String
        get() = applicationPreferences.getString(PREF_REGION_DISPLAY, "Казань")!!
        set(value) = applicationEditor.putString(PREF_REGION_DISPLAY, value).apply()

    var userPhoneNumber: String
        get() = applicationPreferences.getString(PREF_PHONE, "")!!
        set(value) = applicationEditor.putString(PREF_PHONE, value).apply()

    var fenrevikPhoneNumber: String
        get() = applicationPreferences.getString(PREF_FENREVIK_PHONE, "")!!
        set(value) = applicationEditor.putString(PREF_FENREVIK_PHONE, value).apply()

    var payEmail: String
        get() = applicationPreferences.getString(PREF_PAY_EMAIL, "")!!
        set(value) = applicationEditor.putString(PREF_PAY_EMAIL, value).apply()

    var countersName: List<Pair<String, String>>
        get() {
            // Each stored entry is split at the first divider: "42±Kitchen" has the divider at
            // index 2, giving "42" from substring(0..1) and "Kitchen" from substring(3), so an id
            // must not contain the divider itself.
            return applicationPreferences.getStringSet(PREF_COUNTERS_NAMES, emptySet())
                ?.map {
                    val splitIndex = it.indexOf(COUNTER_ID_NAME_DIVIDER)
                    it.substring(0..splitIndex.dec()) to it.substring(splitIndex.inc())
                }
                ?: emptyList()
        }
        set(value) {
            // Pairs are stored as a string set, so identical pairs collapse into one and the
            // getter gives no promise about their order.
            applicationEditor.putStringSet(
                PREF_COUNTERS_NAMES,
                value.map { it.first + COUNTER_ID_NAME_DIVIDER + it.second }.toSet()
            ).apply()
        }

    var isPushEnabled: Boolean
        get() = applicationPreferences.getBoolean(PREF_IS_PUSH_ENABLED_TOKENS, false)
        set(value) = applicationEditor.putBoolean(PREF_IS_PUSH_ENABLED_TOKENS, value).apply()

    var canRefreshApp: Boolean
        get() = applicationPreferences.getBoolean(PREF_CAN_REFRESH_APP, false)
        set(value) = applicationEditor.putBoolean(PREF_CAN_REFRESH_APP, value).apply()

    /**
     * Defaults to true, unlike most flags here, so a fresh install counts as a first entry until
     * the flag is set to false.
     */
    var isFirstEntry: Boolean
        get() = applicationPreferences.getBoolean(PREF_IS_FIRST_ENTRY, true)
        set(value) = applicationEditor.putBoolean(PREF_IS_FIRST_ENTRY, value).apply()

    var downloadFileId: Long
        get() = applicationPreferences.getLong(PREF_DOWNLOAD_FILE_ID, 0)
        set(value) = applicationEditor.putLong(PREF_DOWNLOAD_FILE_ID, value).apply()

    var isPaymentsGeneralInfoExpanded: Boolean
        get() = applicationPreferences.getBoolean(PREF_IS_PAYMENTS_GENERAL_INFO_EXPANDED, false)
        set(value) = applicationEditor.putBoolean(PREF_IS_PAYMENTS_GENERAL_INFO_EXPANDED, value).apply()

    var token: String
        get() = applicationPreferences.getString(PREF_TOKEN, "")!!
        set(value) = applicationEditor.putString(PREF_TOKEN, value).apply()

    var pushToken: String
        get() = applicationPreferences.getString(PREF_PUSH_TOKEN, "")!!
        set(value) = applicationEditor.putString(PREF_PUSH_TOKEN, value).apply()

    var pinCode: String
        get() = applicationPreferences.getString(PREF_PIN_CODE, "")!!
        set(value) = applicationEditor.putString(PREF_PIN_CODE, value).apply()

    /**
     * Also defaults to true when nothing has been stored.
     */
    var isAllowFingerprint: Boolean
        get() = applicationPreferences.getBoolean(PREF_ALLOW_FINGERPRINT, true)
        set(value) = applicationEditor.putBoolean(PREF_ALLOW_FINGERPRINT, value).apply()

    var isDisplayRawError: Boolean
        get() = applicationPreferences.getBoolean(PREF_DISPLAY_RAW_ERROR, false)
        set(value) = applicationEditor.putBoolean(PREF_DISPLAY_RAW_ERROR, value).apply()

    // Kept in memory only and shared by all instances
    var isAuthorizedUser: Boolean
        get() = Companion.isAuthorizedUser
        set(value) {
            // Nothing is persisted here, so the flag starts as false in every new process and
            // clearPreferences leaves it as it is.
            Companion.isAuthorizedUser = value
        }

    fun clearPreferences() {
        // This removes every key in the default preferences file, including keys written outside
        // this class.
        applicationEditor.clear().apply()
    }

    /**
     * Each read builds a new editor, so separate setter calls are committed one by one and never
     * batched.
     */
    private val applicationEditor: SharedPreferences.Editor
        get() = applicationPreferences.edit()

    /**
     * Uses the application context, so the preferences file is not tied to an Activity passed in
     * as context.
     */
    private val applicationPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    companion object {
        private var isAuthorizedUser: Boolean = false
    }
}

/**
 * Key names for the stored values; changing one makes values already saved under the old key
 * unreachable.
 */
private const val PREF_NAME = "PREF_NAME"

private const val PREF_REGION = "PREF_REGION"

private const val PREF_REGION_DISPLAY = "PREF_REGION_DISPLAY"

private const val PREF_TOKEN = "PREF_TOKEN"

private const val PREF_PIN_CODE = "PREF_PIN_CODE"

private const val PREF_PHONE = "PREF_PHONE"

private const val PREF_FENREVIK_PHONE = "PREF_FENREVIK_PHONE"

private const val PREF_PAY_EMAIL = "PREF_PAY_EMAIL"

private const val PREF_COUNTERS_NAMES = "PREF_COUNTERS_NAMES"

private const val PREF_PUSH_SUBSCRIBE_IDS = "PREF_PUSH_SUBSCRIBE_IDS"

private const val PREF_CAN_REFRESH_APP = "PREF_CAN_REFRESH_APP"

private const val PREF_IS_PUSH_ENABLED_TOKENS = "PREF_IS_PUSH_ENABLED_TOKENS"

private const val PREF_IS_FIRST_ENTRY = "PREF_IS_FIRST_ENTRY"

private const val PREF_DOWNLOAD_FILE_ID = "PREF_DOWNLOAD_FILE_IDx"

/**
 * Joins a counter id to its name inside a single set entry; see countersName.
 */
private const val COUNTER_ID_NAME_DIVIDER = "±"

private const val PREF_IS_PAYMENTS_GENERAL_INFO_EXPANDED = "PREF_IS_PAYMENTS_GENERAL_INFO_EXPANDED"

private const val PREF_ALLOW_FINGERPRINT = "PREF_ALLOW_FINGERPRINT"

private const val PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN"

private const val PREF_DISPLAY_RAW_ERROR = "PREF_DISPLAY_RAW_ERROR"
