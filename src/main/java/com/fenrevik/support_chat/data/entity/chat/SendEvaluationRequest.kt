/*
 * Gson writes the evaluation integer under the JSON key "rate".
 */
package com.fenrevik.support_chat.data.entity.chat

import com.google.gson.annotations.SerializedName

class SendEvaluationRequest (
    @field:SerializedName("rate") val evaluation: Int
)
