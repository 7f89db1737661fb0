package com.intellij.platform.split.connection.network.turn.data

/** A TURN channel: bind requested, or bound and usable. */
enum class ChannelState { PENDING, ACTIVE }
