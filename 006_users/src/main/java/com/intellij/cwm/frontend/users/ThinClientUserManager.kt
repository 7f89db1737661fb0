/*
 * Mirrors a shared user model into the frontend's user manager. Once bindWithModel receives the
 * model, it streams users, followers, the follow target and connection flags into inherited
 * reactive state, and turns incoming follow, stop-follow and retarget events into notifications or
 * follow changes. Requests made here are fired inside UserRequestFollowingCookie.using, so the
 * matching handlers ignore their own echo. Log and error texts come from an encoded table in the
 * companion, decoded by index on first use and cached. bindWithModel must run before any override
 * that reads model.
 */
package com.intellij.cwm.frontend.users

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.cwm.plugin.common.users.UserRequestFollowingCookie
import com.intellij.cwm.plugin.common.users.isHost
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.Project
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.RdUserFollowingRequest
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.codeWithMe.model.UserModel
import com.jetbrains.rd.platform.RdConstants
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.thinclient.unattendedHost.ThinClientUnattendedHostControlHost

class ThinClientUserManager(project: Project) : UserManager(project) {
  /**
   * True only when this process is not the controller.
   */
  override val cwmActionsAllowed: Boolean
    get() = !FrontendProcessInfo.isController

  /**
   * Assigned only in bindWithModel; any read before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var model: UserModel

  internal fun bindWithModel(userModel: UserModel) {
    this.model = userModel

    // For each connectable user, forwards the model's connected flag for that user id into the
    // entry's own connected property for as long as the entry lives; if the model has no
    // properties for the id, nothing is bound.
    connectableUsers.view(serviceLifetime) { connectableUserLt, index, connectableUser ->
      model.userProperties[connectableUser.user.userId]?.connected?.flowInto(connectableUserLt, connectableUser.connected)
    }

    // Each user is registered with a sanitized name under its entry's lifetime, so removing the
    // user from the model ends its registration.
    model.users.view(serviceLifetime) { lt, _, user ->
      registerUser(lt, user.sanitizeUser())
    }

    // Follower ids must resolve to a known user, otherwise error throws; addUnique ties the list
    // entry to the follower's lifetime.
    model.followers.view(serviceLifetime) { lt, _, uid ->
      val salt = 70730647230400L.toInt()
      val user = model.users[uid]
                 ?: error(decodeString(-1125760230 - 45210, -1125760230 - 27588, salt) + uid +
                          decodeString(-1125760230 - 45179, 1125760230 + 25483, salt))
      logger.debug {
        decodeString(-1125760230 - 45180, -1125760230 - 43473, salt) + user.userId.clientIdValue +
        decodeString(-1125760230 - 45181, -1125760230 - 42353, salt) + user.name
      }
      followersList.addUnique(lt, user)
    }

    // The model's follow value is the id of the user being followed, or null; an id missing from
    // users also leaves the lead as null.
    model.follow.advise(serviceLifetime) { uid ->
      val salt = 70366864872396L.toInt()
      if (uid == null) {
        logger.debug { decodeString(1879281660 + 18068, -1879281660 - 27240, salt) }
      } else {
        logger.debug { decodeString(1879281660 + 18075, 1879281660 + 7195, salt) + uid }
      }
      leadProperty.value = uid?.let { model.users[it] }
    }

    model.followingRequest.advise(serviceLifetime) { followingRequest ->
      if (UserRequestFollowingCookie.isLocalChange) return@advise
      val salt = 22055527386758L.toInt()
      val user = model.users[followingRequest.userId]
                 ?: error(decodeString(-870304800 - 26625, -870304800 - 45069, salt) + followingRequest.userId +
                          decodeString(-870304800 - 26626, -870304800 - 13999, salt))
      logger.debug {
        decodeString(-870304800 - 26639, -870304800 - 24299, salt) + user.userId.clientIdValue +
        decodeString(-870304800 - 26640, 870304800 + 14321, salt) + user.name
      }
      // The local user is asked; only on acceptance does startFollowing run.
      UserNotifications.askForFollowOtherUser(project, user, followingRequest.force) {
        startFollowing(user)
      }
    }

    model.stopFollowingRequest.advise(serviceLifetime) { userId ->
      if (UserRequestFollowingCookie.isLocalChange) return@advise
      val salt = 7862323135147L.toInt()
      // A stop request must target the local user, otherwise check throws IllegalStateException.
      check(me.value?.userId == userId) { decodeString(1761974010 - 3835, -1761974010 - 11206, salt) }
      // Acts only while someone is being followed, so a repeated stop request shows no second
      // notification.
      if (lead.value != null) {
        logger.debug { decodeString(1761974010 - 3842, 1761974010 - 5356, salt) }
        stopFollowing()
        GuestNotifications.showFollowingStoppedNotification(project)
      }
    }

    model.followingRetarget.advise(serviceLifetime) { followingRetarget ->
      UserNotifications.showFollowingRetargetNotification(project, fromUser = followingRetarget.fromUser, toUser = followingRetarget.toUser)
    }

    // Enabling the session is deferred to the application's event queue, after every subscription
    // above is in place.
    application.invokeLater { sessionEnabledProperty.set(true) }
  }

  /**
   * Returns a copy with characters matching notAllowedNameCharactersRegex removed from the name,
   * keeping id and color bucket.
   */
  private fun RdUserModel.sanitizeUser(): RdUserModel {
    val regex = RdConstants.notAllowedNameCharactersRegex
    return RdUserModel(userId, name.replace(regex, ""), colorBucket)
  }

  override fun jumpTo(user: RdUserModel) {
    logger.debug { decodeString(-1069137990 - 15374, -1069137990 - -5834, 134253156878054L.toInt()) + user.userId }
    model.jumpTo.fire(user.userId)
  }

  override fun startFollowing(user: RdUserModel) {
    // Looks up the key by value equality; if no entry or more than one entry matches, follow is
    // set to null. recentLead then records lead as it stands after this assignment.
    model.follow.value = model.users.entries.singleOrNull { (_, value) -> value == user }?.key
    val followingTo = lead.value
    recentLead = Property(followingTo)
  }

  override fun stopFollowing() {
    // The current lead is captured before clearing follow, so recentLead keeps the user that was
    // being followed.
    val followingTo = Property(lead.value)
    model.follow.value = null
    recentLead = followingTo
  }

  override fun requestFollowing(user: RdUserModel, force: Boolean) {
    // The cookie marks this fire as local so the followingRequest handler returns early.
    UserRequestFollowingCookie.using {
      model.followingRequest.fire(RdUserFollowingRequest(user.userId, force))
    }
  }

  override fun requestStopFollowing(user: RdUserModel) {
    UserRequestFollowingCookie.using {
      model.stopFollowingRequest.fire(user.userId)
    }
  }

  override fun getUserById(id: RdUserId): RdUserModel? =
    model.users[id]

  override fun getUserProperties(user: RdUserModel): RdUserProperties? =
    model.userProperties[user.userId]

  override fun createUserActions(user: RdUserModel): List<AnAction> {
    // A kick action is added only when an unattended-host session exists and the target user is
    // not the host.
    val session = ThinClientUnattendedHostControlHost.getInstance().session.value?.model?.session?.value
    if (session == null || user.isHost()) {
      return super.createUserActions(user)
    }

    return super.createUserActions(user) + listOf(
      Separator(),
      createKickAction(session, user)
    )
  }

  companion object {
    // Per-position masks used when unpacking the encoded string table.
    private val CHUNK_MASKS = intArrayOf(32, 36, 85, 107, 89, 69, 52)

    // Substitution table selecting the starting key for each encoded string.
    private val SEED_TABLE = intArrayOf(
      92, 254, 162, 89, 50, 16, 195, 190, 74, 124, 63, 166, 9, 51, 133, 156,
      67, 42, 183, 188, 129, 242, 90, 26, 218, 60, 31, 161, 235, 130, 41, 8,
      48, 141, 99, 230, 100, 182, 243, 208, 30, 49, 167, 35, 45, 44, 0, 239,
      232, 172, 139, 80, 159, 127, 107, 253, 148, 38, 155, 191, 165, 122, 66, 205,
      238, 241, 200, 46, 84, 87, 193, 174, 164, 149, 192, 68, 160, 105, 178, 134,
      231, 244, 228, 21, 59, 72, 163, 143, 55, 110, 61, 177, 96, 40, 245, 203,
      104, 224, 116, 103, 216, 57, 56, 86, 211, 128, 93, 117, 58, 83, 234, 10,
      168, 217, 88, 102, 131, 64, 248, 121, 36, 29, 7, 194, 79, 249, 94, 153,
      54, 114, 47, 70, 240, 15, 73, 111, 251, 27, 202, 250, 82, 147, 219, 98,
      62, 145, 170, 236, 199, 20, 4, 184, 215, 146, 252, 140, 233, 22, 5, 81,
      125, 171, 71, 18, 181, 223, 19, 12, 115, 53, 126, 76, 2, 24, 3, 28,
      226, 32, 119, 136, 6, 65, 176, 189, 198, 175, 255, 206, 39, 204, 212, 78,
      25, 227, 150, 213, 225, 179, 1, 209, 222, 207, 132, 43, 221, 109, 173, 180,
      186, 112, 75, 77, 23, 97, 138, 95, 17, 123, 106, 118, 237, 85, 214, 152,
      108, 91, 187, 52, 196, 151, 13, 158, 246, 197, 34, 247, 120, 169, 144, 229,
      142, 157, 11, 101, 137, 135, 201, 185, 37, 154, 210, 220, 69, 33, 14, 113
    )

    /**
     * Filled when the companion initializes; both chunk passes write into the same 31 slots.
     */
    private val encodedStrings: Array<String?> = decodeStringTable()
    private val decodedStrings = arrayOfNulls<String>(31)

    private val logger = Logger.getInstance(ThinClientUserManager::class.java)

    private fun decodeStringTable(): Array<String?> {
      val table = arrayOfNulls<String>(31)
      // decodeChunks returns the next free slot, so the second pass continues right after the
      // first.
      val count = decodeChunks("", 7, 109, table, 0)
      decodeChunks("", 8, 29, table, count)
      return table
    }

    // Splits a packed literal into chunks; every chunk after the first is preceded by a char holding its length.
    private fun decodeChunks(packed: String, firstLength: Int, key: Int, table: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        val chars = packed.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          // Each char is XORed with key xor the mask at position j % 7; for example j = 8 uses
          // mask 36, and with key 109 that gives 109 xor 36 = 73.
          chars[j] = (chars[j].code xor (key xor CHUNK_MASKS[j % 7])).toChar()
        }
        table[count++] = String(chars).intern()
        pos += length
        // Stops once the end of the packed text is reached; otherwise the next char gives the
        // following chunk's length.
        if (pos >= packed.length) return count
        length = packed[pos].code
        pos++
      }
    }

    // Decodes an entry of the string table on first use and caches the result.
    private fun decodeString(selector: Int, key: Int, salt: Int): String {
      // The index is the low 16 bits of selector xor salt xor a constant, and must fall within the
      // table's 31 slots.
      val index = (selector xor salt xor 0xffffc54f.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The starting key comes from SEED_TABLE, indexed by the low byte of the first encoded char.
      val seed = SEED_TABLE[chars[0].code and 0xff]
      val mixed = key xor salt
      // Low byte of key xor salt minus the seed, wrapped into 0..255; for example a low byte of 10
      // with seed 92 gives -82, then 174.
      var even = (mixed and 0xff) - seed
      if (even < 0) even += 256
      // Same as above, but using the second byte of the mixed value.
      var odd = ((mixed and 0xffff) ushr 8) - seed
      if (odd < 0) odd += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor even).toChar()
          // The key rotates right by 3 within 8 bits and XORs the char just decoded, so each even
          // position depends on the previous even one.
          even = (((even ushr 3) or (even shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (chars[j].code xor odd).toChar()
          // Odd positions keep their own independent key chain in the same way.
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[j].code) and 0xff
        }
      }
      // The result is interned and cached, so later calls with the same index return it directly.
      val result = String(chars).intern()
      decodedStrings[index] = result
      return result
    }
  }
}
