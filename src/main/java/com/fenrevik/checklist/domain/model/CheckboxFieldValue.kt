/*
 * Carries a checkbox's checked state as a FieldValue subtype.
 */
package com.fenrevik.checklist.domain.model

class CheckboxFieldValue(val isChecked: Boolean) : FieldValue()
