/*
 * Declares an empty class with no properties, constructor parameters or behavior.
 */
package com.fenrevik.support_chat.presentation.view

class NewIssueCategoryItem
