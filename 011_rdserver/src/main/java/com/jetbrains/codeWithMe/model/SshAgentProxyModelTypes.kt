package com.jetbrains.codeWithMe.model

/** The process that asked the SSH agent for a key; each field is null where it is unknown. */
data class SshRequesterProcessInfo(
  val pid: Long?,
  val executable: String?,
  val fullCommandLine: String?,
  val processTree: String?,
)

/** One key the agent holds: its public key blob and its comment. */
data class SshIdentity(val publicKey: ByteArray, val comment: ByteArray)

class RequestIdentitiesArg(val requesterProcess: SshRequesterProcessInfo)

class SignRequestArg(
  val keyBlob: ByteArray,
  val data: ByteArray,
  val flags: UInt,
  val requesterProcess: SshRequesterProcessInfo,
  val comment: String?,
)

sealed class SignRequestResult

class SuccessSignRequestResult(val signature: ByteArray) : SignRequestResult()

class FailureSignRequestResult : SignRequestResult()
