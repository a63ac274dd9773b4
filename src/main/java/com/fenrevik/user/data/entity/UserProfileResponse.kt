/*
 * Top-level Gson body of the profile endpoint, which wraps the user under the "user" key.
 */
package com.fenrevik.user.data.entity

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(
    @SerializedName("user") val user: UserEntity
)
