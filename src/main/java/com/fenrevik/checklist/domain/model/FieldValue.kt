/*
 * Sealed root for field values; ChecklistFeature branches on its subtypes to choose how a change
 * is handled.
 */
package com.fenrevik.checklist.domain.model

sealed class FieldValue
