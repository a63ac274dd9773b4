/*
 * Enumerates the two push services a PushToken can be tied to.
 */
package com.fenrevik.push.model

enum class PushService { FIREBASE, HUAWEI }
