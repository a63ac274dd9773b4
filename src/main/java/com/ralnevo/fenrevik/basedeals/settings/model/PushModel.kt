package com.ralnevo.fenrevik.basedeals.settings.model

/**
 * One entry of the settings' "push_subscribes" list. The app reads none of its fields.
 */
class PushModel
