package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rd.util.reactive.ViewableMap

data class RdUserFollowingRequest(val userId: RdUserId, val force: Boolean)

data class RdFollowingRetarget(val fromUser: RdUserModel, val toUser: RdUserModel)

/** The session's user model shared by host and clients. */
class UserModel {
  val users = ViewableMap<RdUserId, RdUserModel>()
  val userProperties = ViewableMap<RdUserId, RdUserProperties>()
  /** The users following this client. */
  val followers = ViewableList<RdUserId>()
  /** Whom this client follows. */
  val follow = Property<RdUserId?>(null)
  val followingRequest = Signal<RdUserFollowingRequest>()
  val stopFollowingRequest = Signal<RdUserId>()
  val followingRetarget = Signal<RdFollowingRetarget>()
  val jumpTo = Signal<RdUserId>()
}
