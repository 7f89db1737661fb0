package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

/** A user's id in the user model: the value of its client id. */
data class RdUserId(val clientIdValue: String)

/** A user of the session: id, name and the colour bucket it is drawn with. */
data class RdUserModel(val userId: RdUserId, val name: String, val colorBucket: Int)

/** What may change about a user while the session lasts. */
class RdUserProperties {
  val connected = Property(false)
}
