/*
 * Daily recurrence rule limited to one occurrence, used for calendar events.
 */
@file:JvmName("ScheduleViewModelKt")

package com.ralnevo.fenrevik.deals.presentation.viewmodel

const val RECURRENCE_RULE = "FREQ=DAILY;COUNT=1"
