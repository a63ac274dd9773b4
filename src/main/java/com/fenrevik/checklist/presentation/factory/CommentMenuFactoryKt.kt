/*
 * String ids tagging the edit and remove comment menu buttons.
 */
package com.fenrevik.checklist.presentation.factory

const val EDIT_ID = "EDIT_ID"
const val REMOVE_ID = "REMOVE_ID"
