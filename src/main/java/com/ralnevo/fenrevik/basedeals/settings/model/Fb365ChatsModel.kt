/*
 * Gson mapping for chat settings; webSockets is null when the JSON omits it.
 */
package com.ralnevo.fenrevik.basedeals.settings.model

import com.google.gson.annotations.SerializedName

class Fb365ChatsModel(@SerializedName("websockets") val webSockets: WebSocketsModel?)
