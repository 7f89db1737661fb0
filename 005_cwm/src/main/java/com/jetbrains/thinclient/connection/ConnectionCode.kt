package com.jetbrains.thinclient.connection

/** How a guest's connection ended or stands; [code] is the exit code the session terminates with. */
enum class ConnectionCode(val code: Int) {
  WAITING_FOR_HOST_APPROVE(1),
  APPROVED_BY_HOST(2),
  DECLINE_BY_ADMIN(3),
  CONNECTION_DECLINED(4),
  GUEST_LIMIT_REACHED(5),
  HANDSHAKE_ERROR(6),
  NO_RETRIES_LEFT(7),
  GUEST_CANNOT_ESTABLISH_SESSION_ERROR(8),
  CWM_GUEST_CONNECTION_DECLINED(9),
  FREE_SESSION_ENDED(10),
  KICKED_BY_HOST(11),
  SESSION_ENDED_BY_HOST(12),
  CWM_HOST_EXIT(13),
  CWM_GUEST_ERROR(14),
  CWM_GENERIC_ERROR(15),
  OTHER_CONTROLLER_LAUNCHED(16),
  HOST_EXIT(17),
}
