/*
 * Field value holding the text typed into an input field.
 */
package com.fenrevik.checklist.domain.model

class InputFieldValue(val value: String) : FieldValue()
