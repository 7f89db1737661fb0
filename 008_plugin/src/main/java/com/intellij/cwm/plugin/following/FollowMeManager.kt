/*
 * Keeps a project's collaboration users, their properties, colour buckets and a map of who follows
 * whom, and tears each user's entries down when the lifetime passed at registration ends.
 * Registering a user puts it in the users map, which the init block mirrors into connectable
 * users, each marked connected. A view set up at registration then feeds that connected flag into
 * the user's RdUserProperties. Following has one target per follower, and a request to follow
 * someone who already follows a third user is redirected one hop to that third user. Every method
 * that reads or changes user state first calls the subclass's dispatch-thread assertion, except
 * the isFollowing family and the follower queries.
 */
package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.cwm.plugin.common.users.ConnectableUser
import com.intellij.openapi.components.serviceNotFoundError
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rdserver.BackendUserSettings

/**
 * The constructor lifetime bounds the mirroring of users into connectable users that the init
 * block sets up.
 */
abstract class FollowMeManager(private val lifetime: Lifetime) {
  companion object {
    private val LOG = Logger.getInstance(FollowMeManager::class.java)

    fun getInstance(project: Project): FollowMeManager {
      // A project without this service registered gets the error from serviceNotFoundError instead
      // of null.
      return project.getService(FollowMeManager::class.java) ?: throw serviceNotFoundError(project, FollowMeManager::class.java)
    }

    private const val SEED = 0x502b
    private val CHUNK_KEYS = intArrayOf(39, 91, 102, 123, 65, 16, 4)
    /**
     * Holds 33 slots, filled once when the companion initializes; decode reads from it.
     */
    private val encoded = arrayOfNulls<String>(33).also {
        // The first call fills slots from 0 and returns the next free slot, so the second call
        // appends right after it.
        val count = unpack(it, 0, "", 8, 60)
        unpack(it, count, "", 13, 80)
    }
    /**
     * Results of decode, indexed by the same slot as the table they come from.
     */
    private val cache = arrayOfNulls<String>(33)

    // Splits a packed string into length-prefixed chunks and unmasks each chunk into the table.
    private fun unpack(target: Array<String?>, start: Int, packed: String, firstLength: Int, mask: Int): Int {
        // Returns the index just past the last slot written.
        var count = start
        var pos = 0
        var length = firstLength
        while (true) {
            val chars = packed.substring(pos, pos + length).toCharArray()
            for (j in chars.indices) {
                // The per-character key is the mask xored with CHUNK_KEYS[j % 7], so the keys
                // repeat every seven characters; j = 8 uses CHUNK_KEYS[1].
                chars[j] = (chars[j].code xor (mask xor CHUNK_KEYS[j % 7])).toChar()
            }
            target[count++] = String(chars).intern()
            pos += length
            if (pos >= packed.length) return count
            // After the first chunk, each chunk is preceded by one character whose code gives that
            // chunk's length.
            length = packed[pos].code
            pos++
        }
    }

    // Decrypts one entry of the string table and caches the result.
    private fun decode(strIdx: Int, mix: Int, key: Int): String {
        // Slot is strIdx xor key xor SEED kept to 16 bits; callers must pass values whose result
        // is below 33, or the array access fails.
        val slot = (strIdx xor key xor SEED) and 0xFFFF
        cache[slot]?.let { return it }
        val str = encoded[slot]!!.toCharArray()
        // The low byte of the stored first character picks an entry of SHIFT, which offsets both
        // running keys.
        val keyByte = SHIFT[str[0].code and 0xFF]

        // s1 starts from the low byte of mix xor key and s2 from its second byte, each minus
        // keyByte and wrapped into 0..255; a byte of 0x10 with keyByte 0x20 gives -16 + 256 = 240.
        var s1 = ((mix xor key) and 0xFF) - keyByte
        if (s1 < 0) s1 += 256
        var s2 = (((mix xor key) and 0xFFFF) ushr 8) - keyByte
        if (s2 < 0) s2 += 256

        for (i in str.indices) {
            if (i % 2 == 0) {
                str[i] = (str[i].code xor s1).toChar()
                // The shift pair rotates the 8-bit key right by three (0x01 becomes 0x20); it is
                // then xored with the just-decoded character, so each key depends on the previous
                // output.
                s1 = (s1.ushr(3) or s1.shl(5)) and 0xFF
                s1 = (s1 xor str[i].code) and 0xFF
            } else {
                str[i] = (str[i].code xor s2).toChar()
                s2 = (s2.ushr(3) or s2.shl(5)) and 0xFF
                s2 = (s2 xor str[i].code) and 0xFF
            }
        }
        cache[slot] = String(str).intern()
        return cache[slot]!!
    }

    private val SHIFT = intArrayOf(
        0x87,0x20,0x96,0x37,0xB7,0x66,0x27,0x0E,0x6B,0xCE,0xCD,0xFE,0x15,0xAB,0xE4,0xC0,
        0x88,0xB5,0xBB,0x1D,0x3C,0x03,0x28,0xD8,0x3A,0x80,0xD7,0x74,0x5D,0x2E,0x7B,0x04,
        0x31,0x70,0x90,0xB6,0xBF,0xF2,0x7A,0x99,0xEB,0xD0,0x2F,0xBC,0xEF,0xE8,0xF1,0x61,
        0xA4,0xC6,0x1C,0x30,0x8F,0xD9,0x32,0x1B,0x58,0x86,0x48,0x4D,0x05,0xCB,0x3E,0xE2,
        0xA3,0x84,0xE3,0x35,0xAE,0xFB,0xE7,0xC3,0x17,0xFF,0x7C,0xF9,0x8D,0x55,0xA7,0x8E,
        0xED,0x33,0xD4,0xA6,0xDF,0x1E,0x4F,0x51,0x3B,0x5F,0x6A,0x1A,0xDE,0xC8,0x75,0x72,
        0xBA,0xBE,0xD5,0x42,0xAD,0xDA,0xEC,0x38,0xA9,0x12,0x73,0xCA,0x08,0x26,0x3F,0xC9,
        0x67,0x09,0x82,0x6C,0x97,0x36,0xC7,0x6F,0xD6,0x18,0x47,0xE1,0x34,0xF7,0x2A,0x95,
        0xC2,0x93,0xE9,0x76,0x8C,0xCC,0x50,0x06,0x3D,0xD1,0x4B,0x63,0xF3,0xB9,0x5B,0x91,
        0x6E,0xB1,0x39,0x41,0xDD,0x60,0x4A,0x57,0x0D,0x65,0xC1,0x81,0x9E,0x25,0xCF,0xD3,
        0xDB,0xA8,0xB3,0x8A,0x53,0x85,0x59,0x9D,0x98,0xF5,0x9C,0x0A,0xFC,0x8B,0x2C,0x64,
        0x69,0x23,0xC4,0x9F,0xF8,0x54,0x29,0xC5,0x77,0xA1,0x2B,0x13,0x14,0x52,0x43,0x01,
        0x45,0x40,0x19,0x79,0x6D,0xB8,0x62,0x10,0x1F,0x0F,0x0B,0x7F,0x5C,0x16,0xFA,0x7D,
        0x00,0x02,0x49,0x5E,0x5A,0xAC,0x89,0x92,0xBD,0x9A,0xA5,0x56,0x71,0x24,0x21,0x22,
        0x2D,0x07,0xB0,0xA0,0xFD,0x4C,0x83,0xEE,0xDC,0x9B,0xB2,0xAF,0xE0,0x0C,0xE5,0xAA,
        0x4E,0xB4,0xE6,0x78,0xF0,0xF6,0xF4,0x44,0x94,0x7E,0xEA,0x46,0x11,0x68,0xD2,0xA2)
}
    private var nextId = 0

    /**
     * Keyed by session ClientId; the users property exposes it read-only.
     */
    private val myUsers = ViewableMap<ClientId, RdUserModel>()

    val users: IViewableMap<ClientId, RdUserModel>
        get() = myUsers

  /**
   * Filled only by the flow from myUsers, so its keys always match users.
   */
  private val myConnectableUsers = ViewableMap<ClientId, ConnectableUser>()

  val connectableUsers: IViewableMap<ClientId, ConnectableUser>
    get() = myConnectableUsers

  val telephonyUsersCounter = OptProperty(0)

  /**
   * A snapshot copy filtered by the connected value at call time, not a live view.
   */
  val connectedUsers: Map<ClientId, ConnectableUser>
    get() = myConnectableUsers.toMap().filter { it.value.connected.value }

  /**
   * A list rather than a set, so equal buckets from different users are each kept, and termination
   * removes just one occurrence.
   */
  private val occupiedColorBuckets = mutableListOf<Int>()
  private val myUserProperties = ViewableMap<RdUserId, RdUserProperties>()

  val userProperties: IViewableMap<RdUserId, RdUserProperties>
    get() = myUserProperties

    /**
     * Key follows value; a follower has at most one target.
     */
    private val myFollowers = ViewableMap<ClientId, ClientId>()

    val followers: IViewableMap<ClientId, ClientId>
        get() = myFollowers

    init {
        // Each added user gets a ConnectableUser with connected set to true, and entries are
        // removed along with their users.
        myUsers.flowInto(lifetime, myConnectableUsers) { x -> ConnectableUser(x, Property(true)) }
    }

  protected abstract fun assertIsDispatchThread()

  /**
   * Called by registerFollower when the requested target already follows someone else and the
   * follower is redirected.
   */
  protected abstract fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel)

  protected fun initializeHostUser(lifetime: Lifetime) {
      registerUser(lifetime, ClientId.localId, BackendUserSettings.hostUserName)
  }

  /**
   * The bucket is added to occupiedColorBuckets before the next registration so later users are
   * chosen against it. The view is subscribed before the user is stored, so the connectable entry
   * created by storing it is caught and bound.
   */
  fun registerUser(lifetime: Lifetime, clientId: ClientId, userName: String) {
      val stringKey = 51454664216476L
      assertIsDispatchThread()

      assert(!users.containsKey(clientId), { decode(956030899, -956022722, stringKey.toInt()) + clientId })
      val userColorBucket = CodeWithMeColors.calculateColorBucketForUser(userName, occupiedColorBuckets)
      occupiedColorBuckets.add(userColorBucket)
      val id = RdUserId(clientId.value)
      val userProperties = RdUserProperties()

      connectableUsers.view(lifetime) { userLt, keyValue ->
          if (keyValue.key.value == id.clientIdValue) {
              keyValue.value.connected.flowInto(userLt, userProperties.connected)
          }
      }

      myUserProperties[id] = userProperties
      val user = RdUserModel(id, userName, userColorBucket)
      myUsers[clientId] = user

      LOG.debug { decode(956030898, -956018573, stringKey.toInt()) + userName + decode(956030897, -956029100, stringKey.toInt()) + clientId.value }

      // Undoes the registration in reverse and also drops this user's own follow and every follow
      // aimed at them; those followers are not redirected.
      lifetime.onTermination {
          val terminationKey = 114194271242401L
          assertIsDispatchThread()

          assert(users.containsKey(clientId), { decode(-319203177, 319207834, terminationKey.toInt()) + clientId.value })

          LOG.debug { decode(-319203180, -319202260, terminationKey.toInt()) + userName + decode(-319203179, 319218113, terminationKey.toInt()) + clientId.value }

          occupiedColorBuckets.remove(userColorBucket)
          myUsers.remove(clientId)
          myUserProperties.remove(id)

          myFollowers.remove(clientId)
          // Iterating a toList copy lets entries be removed from myFollowers during the loop.
          followers.toList().forEach {
              if (it.second == clientId) {
                  myFollowers.remove(it.first)
              }
          }
      }
  }

  fun getUser(clientId: ClientId): RdUserModel {
      val stringKey = 33496550423642L
      assertIsDispatchThread()
      // Unknown ids throw IllegalStateException through error rather than returning null.
      return users[clientId] ?: error(decode(100494457, 100472430, stringKey.toInt()) + clientId)
  }

  fun getUserProperties(rdUserId: RdUserId): RdUserProperties? {
    assertIsDispatchThread()
    return userProperties[rdUserId]
  }

  @Deprecated(message = "Do not use. To be removed after ClientId -> RdUserId")
  fun getUserProperties(clientId: ClientId): RdUserProperties {
      val stringKey = 16955053128125L
      assertIsDispatchThread()
      return userProperties[RdUserId(clientId.value)] ?: error(decode(-1477744228, -1477750766, stringKey.toInt()) + clientId)
  }

    fun registerFollower(who: ClientId, whom: ClientId) {
        val stringKey = 130225574614668L
        assertIsDispatchThread()
        assert(who != whom, { decode(-2128755030, 2128751867, stringKey.toInt()) + who })
        // Both users must be registered; getUser throws otherwise.
        val whoUser = getUser(who)
        val whomUser = getUser(whom)
        LOG
                .info(decode(-2128755031, 2128764542, stringKey.toInt()) + whoUser.name + decode(-2128755032, 2128746009, stringKey.toInt()) + who + decode(-2128755017, -2128762840, stringKey.toInt()) + whomUser.name + decode(-2128755018, 2128751061, stringKey.toInt()) + whom)

        // The target's own target, read before any change.
        val prevFollow = followers[whom]
        myFollowers[who] = whom
        // Example: B follows C and A asks to follow B, so A ends up following C and the subclass
        // gets (C, A, B's model). If B already follows A, A keeps following B, giving full sync.
        if (prevFollow != null && prevFollow != who) {
            myFollowers[who] = prevFollow
            onFollowingRetargeted(prevFollow, who, whomUser)
        }
    }

    fun unregisterFollower(who: ClientId) {
      val stringKey = 93241596317707L
      assertIsDispatchThread()
      // Throws for an unregistered user even if no follow exists; removing a missing follow does
      // nothing.
      val whoUser = getUser(who)
      LOG.info(decode(-2143666125, 2143676141, stringKey.toInt()) + whoUser.name + decode(-2143666124, -2143651493, stringKey.toInt()) + who + decode(-2143666123, -2143657783, stringKey.toInt()))
      myFollowers.remove(who)
    }

  fun isHostFollowingClient(whom: ClientId): Boolean {
    return isFollowing(who = ClientId.localId, whom = whom)
  }

  fun isClientFollowingHost(who: ClientId): Boolean {
    return isFollowing(who = who, whom = ClientId.localId)
  }

  fun isFollowing(who: ClientId, whom: ClientId): Boolean {
      // Checks only a direct follow; chains through other users are not followed.
      return followers[who] == whom
  }

    fun isFullSyncBetween(user1: ClientId, user2: ClientId): Boolean {
        // Full sync means each user directly follows the other.
        return isFollowing(user1, user2) && isFollowing(user2, user1)
    }

    fun isFullSyncBetweenHostAndClient(client: ClientId): Boolean {
        return isFollowing(ClientId.localId, client) && isFollowing(client, ClientId.localId)
    }

    fun getFollowers(whom: ClientId): List<ClientId> {
        // Scans all follow entries and returns the direct followers of whom.
        return followers.entries.filter { it.value == whom }.map { it.key }.toList()
    }

    fun getFollowersWithoutHost(whom: ClientId): List<ClientId> {
        return getFollowers(whom).filter { it != ClientId.localId }.toList()
    }
}
