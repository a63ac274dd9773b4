/*
 * Holds the argument key shared by createBundle and inject.
 */
@file:JvmName("LoyaltyProgramMapFragmentKt")

package com.fenrevik.loyalty_program.presentation.fragment

/**
 * This is the key for MapInitData in the fragment arguments.
 */
internal const val MAP_INIT_DATA = "MAP_INIT_DATA"
