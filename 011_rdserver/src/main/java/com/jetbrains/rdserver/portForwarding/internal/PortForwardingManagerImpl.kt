/*
 * Keeps the server's list of forwarded ports and the rules for adding and removing them. The
 * creation paths build a ForwardedPortImpl, validate it against a snapshot of the current list,
 * and only then append it to the shared ViewableList, which subscribers watch through
 * forwardedPorts. The reverse path also suspends to ask the connected controller session for
 * confirmation before adding. Creation must run on the event dispatch thread with
 * portForwardingEnabled set to true. Log and error texts come from an encoded table in the
 * companion, which is filled at class initialisation and decoded lazily with a cache per slot.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.intellij.util.concurrency.annotations.RequiresEdt
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortAlreadyForwardedException
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterFrontendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull

/**
 * Abstract base: the protected create methods can be called only from subclasses or from this
 * class, while this class owns the port list and the enabled flag.
 */
public abstract class PortForwardingManagerImpl : LifetimedService(), PortForwardingManager {
  /**
   * Starts false; createDirectPort and createReversePort reject every request with
   * IllegalArgumentException until it is set to true.
   */
  val portForwardingEnabled: Property<Boolean> = Property(false)

  /**
   * Only this class changes the list; outsiders get the read-only IViewableList view below, and
   * the adds and removes made here are what its observers react to.
   */
  private val mutableForwardedPortsList = ViewableList<ForwardedPortImpl>()
  internal val forwardedPorts: IViewableList<ForwardedPortImpl> get() = mutableForwardedPortsList

  @Deprecated(message = "Please use tryCreatePort() method instead.")
  protected fun createPort(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation): ForwardedPort {
    // Delegates to the result-based path and turns its non-success outcomes back into exceptions
    // for older callers.
    val result = createDirectPort(portNumber, configuration, presentation, labels)
    if (result is PortForwardingResult.Success) {
      return result.port
    }
    // From here on, every result that is not Success is treated as an Error.
    result as PortForwardingResult.Error
    if (result !is PortForwardingResult.PortAlreadyForwarded) {
      // Validation errors other than a duplicate port become an IllegalStateException carrying the
      // validator's message.
      error(result.message)
    }
    // Per-client reversed ports clash with ports forwarded on the frontend side and all others
    // clash with backend ones, so the search for the conflicting port depends on the requested
    // configuration.
    val existingPorts = if (isPerClientReversedForwardedPort(configuration)) {
      forwardedPorts.filterFrontendForwardedPorts(portNumber)
    }
    else {
      forwardedPorts.filterBackendForwardedPorts(portNumber)
    }
    // single() needs exactly one match; with zero or several matches it throws its own exception
    // in place of PortAlreadyForwardedException.
    throw PortAlreadyForwardedException(result.message, existingPorts.single())
  }

  protected fun createDirectPort(
    portNumber: Int,
    configuration: PortConfiguration,
    presentation: PortPresentation,
    labels: Set<String> = emptySet()
  ): PortForwardingResult {
    // Only the low 32 bits of the literal are kept; the resulting key goes with each seed pair to
    // decryptString to pick and decode this method's messages.
    val stringKey = 73577725079168L.toInt()
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()
    val forwardedPort = ForwardedPortImpl.create(portNumber, labels, configuration, presentation)
    // Validation works on a copy of the list so it sees a fixed state; a non-null result is an
    // error that is returned unchanged, and the list is left untouched.
    val validationResult = ForwardedPortValidator.validatePort(forwardedPorts.toList(), forwardedPort)
    if (validationResult != null) {
      return validationResult
    }

    // The simple name and the moniker feed only the log line, but getMoniker throws for a
    // configuration that is neither URL exposure nor TCP forwarding, so such a configuration fails
    // here before the port is added.
    val configurationType = forwardedPort.configuration.javaClass.simpleName
    val configurationMoniker = getMoniker(configuration)
    logger.info(decryptString(-640336379, -640334547, stringKey) + portNumber +
                decryptString(-640336374, -640328111, stringKey) + configurationType +
                decryptString(-640336373, 640349617, stringKey) + configurationMoniker +
                decryptString(-640336376, 640336113, stringKey) + labels)
    // The add is the last step, after validation and logging, so a failure above never leaves a
    // half-registered port.
    mutableForwardedPortsList.add(forwardedPort)
    logger.info(decryptString(-640336375, -640331021, stringKey) + portNumber)
    return PortForwardingResult.Success(forwardedPort)
  }

  protected suspend fun createReversePort(
    portNumber: Int,
    configuration: PortConfiguration,
    presentation: PortPresentation,
    labels: Set<String> = emptySet()
  ): PortForwardingResult {
    val stringKey = 110105827971078L.toInt()
    ThreadingAssertions.assertEventDispatchThread()
    assertPortForwardingEnabled()

    // Same build-and-validate order as createDirectPort; confirmation below is asked only for a
    // port that has already passed validation.
    val forwardedPort = ForwardedPortImpl.create(portNumber, labels, configuration, presentation)
    val validationResult = ForwardedPortValidator.validatePort(forwardedPorts.toList(), forwardedPort)
    if (validationResult != null) {
      return validationResult
    }

    // Suspends until the controller session answers; a negative answer returns DeclinedByUsers and
    // nothing is added.
    if (!isForwardingConfirmed(portNumber)) {
      return PortForwardingResult.DeclinedByUsers(portNumber)
    }

    // Only a confirmed port reaches the list.
    mutableForwardedPortsList.add(forwardedPort)
    logger.info(decryptString(-46399351, -46392835, stringKey) + portNumber)
    return PortForwardingResult.Success(forwardedPort)
  }

  public override fun isPortForwardingEnabled(): Boolean {
    return portForwardingEnabled.value
  }

  /**
   * Returns true if port was found and removed successfully, false otherwise
   */
  @RequiresEdt
  public override fun removePort(port: ForwardedPort): Boolean {
    val stringKey = 31361668010864L.toInt()
    logger.info(decryptString(183190499, -183194748, stringKey) + port.targetPortNumber)
    // Membership is checked by equality against the managed list; a port this manager does not
    // hold is logged at debug level and reported as false without being changed.
    if (!mutableForwardedPortsList.contains(port)) {
      logger.debug {
        decryptString(183190496, -183189310, stringKey) + port.targetPortNumber + decryptString(183190497, 183201408, stringKey)
      }
      return false
    }

    (port as ForwardedPortImpl).isValid = false
    // The port is marked invalid just before this line, so holders of the handle see it as invalid
    // before list observers learn of the removal; the return value is the list's own removal
    // result.
    return mutableForwardedPortsList.remove(port)
  }

  @RequiresEdt
  public override fun getPorts(label: String): List<ForwardedPort> {
    // Keeps, in list order, only the ports whose label set contains the given label; an empty
    // result means no port carries it.
    return mutableForwardedPortsList.filter { "$label" in it.labels }
  }

  @RequiresEdt
  public override fun getPorts(): List<ForwardedPort> {
    // Returns a copy, so later adds or removes do not change the list the caller holds.
    return mutableForwardedPortsList.toList()
  }

  @RequiresEdt
  @Deprecated(message = "Please use getPorts() method instead or consider using methods from one of the dedicated interfaces: [GlobalPortForwardingManager] or [PerClientPortForwardingManager].")
  public fun getPorts(hostPortNumber: Int): List<ForwardedPort> {
    // Matches only DIRECT ports whose target port number equals the argument.
    return forwardedPorts.filterForwardedPortsByTargetPortNumber(PortDirectionType.DIRECT, hostPortNumber)
  }

  private fun assertPortForwardingEnabled() {
    val stringKey = 125858308977607L.toInt()
    // require throws IllegalArgumentException with the decoded message when forwarding is switched
    // off.
    require(isPortForwardingEnabled()) { decryptString(1412686672, 1412690739, stringKey) }
  }

  private fun getMoniker(configuration: PortConfiguration): String {
    val stringKey = 76176316887923L.toInt()
    // The moniker is the exposed URL for URL exposure and the string form of the TCP forwarding
    // type for TCP forwarding; any other configuration subtype throws IllegalStateException.
    return when (configuration) {
      is PortConfiguration.UrlExposure -> configuration.exposedUrl
      is PortConfiguration.TcpForwarding -> configuration.type.toString()
      else -> error(decryptString(-776903705, 776909086, stringKey) + configuration.javaClass)
    }
  }

  private fun checkPort(port: ForwardedPort, isPerClientPort: Boolean) {
    val stringKey = 98382008794951L.toInt()
    // check common stuff
    check(port.targetPortNumber in PortForwardingConfiguration.validPortsRange) {
      decryptString(-1487917102, -1487919148, stringKey) + port.targetPortNumber + decryptString(-1487917091, 1487924944, stringKey)
    }

    val configuration = port.configuration

    if (isGlobalForwardedPort(configuration) && !isPerClientPort) {
      assertPortNotForwarded(port.targetPortNumber)
    } else if (configuration is PerClientTcpForwardingConfigurationImpl && isPerClientPort) {
      assertPortNumber(configuration.attributes.preferredPortNumber)
      assertPortNotForwarded(port.targetPortNumber)
    } else if (configuration is PerClientTcpReversedForwardingConfigurationImpl && isPerClientPort) {
      assertPortNumber(configuration.attributes.preferredPortNumber)
      assertPortNotForwarded(port.targetPortNumber)
    } else {
      check(isExposedPort(configuration)) { decryptString(-1487917092, -1487909327, stringKey) + configuration::class.java.name }
    }
  }

  private fun assertPortNumber(port: Int) {
    val stringKey = 124082458978111L.toInt()
    check(port in PortForwardingConfiguration.validPortsRange) { decryptString(-853772377, 853776386, stringKey) + port }
  }

  private fun assertPortNumberInRange(port: Int) {
    val stringKey = 42867501064113L.toInt()
    check(port in PortForwardingConfiguration.validPortsRange) {
      decryptString(567529256, 567520669, stringKey) + PortForwardingConfiguration.validPortsRange +
      decryptString(567529263, -567529944, stringKey) + port
    }
  }

  private fun assertPortNotForwarded(port: Int) {
    val stringKey = 139272069168663L.toInt()
    val foundPorts = forwardedPorts.filterBackendForwardedPorts(port)
    if (foundPorts.isNotEmpty()) {
      throw PortAlreadyForwardedException(
        decryptString(835333768, -835326886, stringKey) + port + decryptString(835333771, 835353186, stringKey),
        foundPorts.first())
    }
  }

  private suspend fun isForwardingConfirmed(port: Int): Boolean {
    val stringKey = 128980836077052L.toInt()
    // With no controller session there is no one to ask, so the call throws IllegalStateException
    // naming the port instead of returning false.
    val sessionOrNull = getControllerSessionOrNull(application) ?: error(decryptString(1326800225, -1326788235, stringKey) + port)
    // Sends the port number over the session's protocol and suspends until the other side returns
    // its Boolean answer.
    val result = sessionOrNull.protocol.portForwardingModel.askReverseForwardingConfirmation.startSuspending(port)
    logger.info(decryptString(1326800222, -1326781185, stringKey) + port + decryptString(1326800223, 1326808860, stringKey) + result)
    return result
  }

  internal companion object {
    // Per-position masks applied while unpacking the string table.
    private val CHUNK_MASKS = intArrayOf(37, 124, 73, 26, 69, 90, 5)

    // Selects the initial stream shift from the first character of an encoded entry.
    private val SHIFT_TABLE = intArrayOf(
      221, 89, 72, 64, 164, 250, 179, 70, 59, 102,
      62, 63, 218, 113, 152, 156, 237, 203, 167, 17,
      31, 195, 83, 238, 18, 19, 54, 2, 37, 204,
      78, 163, 205, 124, 107, 148, 161, 248, 213, 141,
      99, 231, 175, 6, 85, 103, 67, 136, 194, 44,
      3, 236, 243, 12, 131, 112, 212, 147, 7, 23,
      132, 58, 13, 86, 189, 137, 208, 21, 11, 244,
      251, 239, 76, 202, 246, 69, 146, 207, 29, 123,
      214, 177, 53, 155, 125, 145, 232, 98, 209, 49,
      226, 35, 142, 193, 43, 101, 100, 206, 79, 1,
      41, 133, 39, 234, 228, 254, 223, 5, 225, 172,
      15, 105, 104, 169, 160, 122, 65, 48, 188, 94,
      139, 46, 154, 196, 93, 14, 56, 30, 20, 165,
      229, 91, 134, 190, 32, 71, 84, 186, 82, 140,
      121, 33, 173, 115, 247, 191, 176, 0, 10, 135,
      183, 90, 111, 182, 128, 74, 47, 114, 81, 220,
      178, 97, 36, 242, 45, 180, 73, 138, 61, 192,
      245, 149, 200, 34, 162, 240, 28, 109, 126, 198,
      249, 4, 16, 159, 108, 184, 219, 77, 217, 153,
      171, 95, 143, 68, 24, 255, 117, 80, 129, 52,
      216, 92, 130, 118, 60, 106, 110, 222, 157, 235,
      174, 96, 181, 116, 88, 144, 224, 9, 187, 253,
      55, 151, 158, 119, 27, 38, 168, 120, 211, 166,
      170, 201, 57, 40, 197, 51, 66, 241, 252, 150,
      185, 210, 42, 199, 230, 233, 87, 227, 215, 75,
      25, 22, 8, 50, 127, 26
    )

    /**
     * Both arrays have 36 slots that share one numbering: encodedStrings holds the unpacked raw
     * entries, and decryptedStrings caches each decoded result so later lookups skip decoding.
     */
    private val encodedStrings = arrayOfNulls<String>(36)
    private val decryptedStrings = arrayOfNulls<String>(36)

    /**
     * Runs after the mask table and both arrays above are initialised, which unpackStrings relies
     * on; the second call starts at the index the first one returned, so the two blobs fill
     * consecutive slots.
     */
    init {
      val nextIndex = unpackStrings("", 6, 91, 0)
      unpackStrings("", 47, 15, nextIndex)
    }

    private val logger: Logger = Logger.getInstance(PortForwardingManagerImpl::class.java)

    // Splits a packed blob into chunks, each preceded by its length character (the first chunk's length is given),
    // unmasks every chunk and stores it starting at startIndex. Returns the next free index.
    private fun unpackStrings(packed: String, firstChunkLength: Int, chunkKey: Int, startIndex: Int): Int {
      var index = startIndex
      var chunkLength = firstChunkLength
      var position = 0
      while (true) {
        // Each chunk is the chunkLength characters at position; the character right after a chunk
        // gives the next chunk's length, which is why position moves on by one more at the end of
        // the loop.
        val chars = packed.substring(position, position + chunkLength).toCharArray()
        for (i in chars.indices) {
          // Character i is xored with chunkKey combined with mask i mod 7, so, for example,
          // character 9 of a chunk uses the mask at index 2.
          chars[i] = (chars[i].code xor (chunkKey xor CHUNK_MASKS[i % 7])).toChar()
        }
        encodedStrings[index++] = String(chars).intern()
        position += chunkLength
        // The loop stops once a chunk ends at or past the end of the blob and returns the first
        // slot that was not written.
        if (position >= packed.length) {
          return index
        }
        chunkLength = packed[position].code
        position++
      }
    }

    // Decodes and caches an entry of the string table; the slot and the two stream keys are derived from the seeds.
    private fun decryptString(slotSeed: Int, streamSeed: Int, key: Int): String {
      // Only the low 16 bits of the combined seed, key and constant pick the slot, so each call
      // site's seed must land inside the 36-entry table.
      val slot = (slotSeed xor key xor 0xffff9082.toInt()) and 0xffff
      val cached = decryptedStrings[slot]
      if (cached != null) {
        return cached
      }
      val chars = encodedStrings[slot]!!.toCharArray()
      // The low byte of the first encoded character indexes SHIFT_TABLE, whose 256 entries give
      // the amount subtracted from both stream keys.
      val shift = SHIFT_TABLE[chars[0].code and 0xff]
      val streamKey = streamSeed xor key
      // The low byte of streamKey minus the shift starts the key for even positions; a negative
      // value wraps into 0..255, so 10 - 30 = -20 becomes 236.
      var evenKey = (streamKey and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      // Bits 8 to 15 of streamKey start the key for odd positions, wrapped the same way.
      var oddKey = ((streamKey and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // After decoding, the key is rotated right by three bits within a byte and xored with
          // the decoded character, so each key depends on every earlier character of the same
          // parity; for example, key 1 rotates to 32 before the xor.
          evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          // Odd positions use their own key with the same update rule, so the two parities never
          // affect each other.
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The decoded text is interned and stored in the slot, so later calls that map to the same
      // slot return it at once.
      val decrypted = String(chars).intern()
      decryptedStrings[slot] = decrypted
      return decrypted
    }
  }
}
