/*
 * Serializable holder for one checklist image: its id, hash, file path and date.
 */
package com.fenrevik.checklist.domain.model

import java.io.Serializable
import java.util.Date

class ChecklistImageModel(
        val id: String,
        val hash: String,
        val path: String,
        val date: Date
) : Serializable
