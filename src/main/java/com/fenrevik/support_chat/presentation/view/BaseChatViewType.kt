/*
 * Base for chat message items: passes ViewType the layout id and the properties' message id.
 */
package com.fenrevik.support_chat.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.support_chat.presentation.model.MessageProperties

abstract class BaseChatViewType(viewType: Int, open val properties: MessageProperties) :
	ViewType(
		viewType, properties.id
	)
