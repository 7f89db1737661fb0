/*
 * Starts a remote client's project session and records the startup as one telemetry span. start()
 * runs its steps in a fixed order: it tells the session listener the session opened, ties the
 * close notice to the lifetime, starts protocol message delivery, makes sure the solution is
 * initialized, preloads project services and reports the preloaded state. Span and event names
 * come from decryptString, which reads slots unpacked once in the companion and caches each
 * result.
 */
package com.jetbrains.rdserver.connect

import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

// Opens a client project session inside a telemetry span: notifies the listener, starts message delivery and preloads services
internal class ClientSessionStarter(
  private val appSession: RemoteAppSessionImpl,
  private val listenerManager: PerClientProtocolExtListenerManager,
  private val projectSession: RemoteProjectSessionImpl,
  private val solution: Solution,
  private val sessionListener: RemoteClientSessionListener,
  private val lifetimeDefinition: LifetimeDefinition
) {
  suspend fun start(coroutineScope: CoroutineScope) {
    val span = TelemetryManager.getTracer(RDCT)
      .spanBuilder(decryptString(-598814241, -598820427, STRING_SEED))
      .startSpan()
    try {
      // makeCurrent() makes the span current, and use closes that scope even on failure; the span
      // itself is ended separately in finally.
      span.makeCurrent().use {
        // Listener calls run on the EDT with the client's id and ModalityState.any(), so they are
        // dispatched even while a modal dialog is open.
        withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
          sessionListener.sessionOpened(projectSession)
          // The close handler is registered only after sessionOpened returns, so if sessionOpened
          // throws, no sessionClosed is ever sent.
          lifetimeDefinition.onTermination {
            sessionListener.sessionClosed(projectSession)
          }
        }

        span.addEvent(decryptString(-598814245, 598833453, STRING_SEED))

        // The cast needs projectSession to be a ClientProjectSession. If it is not, the
        // ClassCastException reaches the Throwable catch and marks the span as an error. Delivery
        // starts before solution initialization and preloading.
        listenerManager.startDeliveringMessages(projectSession as ClientProjectSession, solution)

        // Unlike the listener calls, this EDT block adds no client id context.
        withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
          solution.ensureSolutionInitialized()
        }

        span.addEvent(decryptString(-598814247, 598831705, STRING_SEED))

        // Receives the caller's scope rather than one created inside start.
        projectSession.preloadServices(coroutineScope)

        withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
          sessionListener.statePreloaded(
            projectSession,
            solution,
            lifetimeDefinition
          )
        }
      }
    }
    catch (e: CancellationException) {
      // Kotlin's coroutine CancellationException is this same Java type, so a cancelled start is
      // rethrown without marking the span failed. This catch must stay above the Throwable one.
      throw e
    }
    catch (e: Throwable) {
      // Any other failure marks the span as ERROR before it reaches the caller.
      span.setStatus(StatusCode.ERROR)
      throw e
    }
    finally {
      // Runs on success, cancellation and error alike, so the span is always ended.
      span.end()
    }
  }

  // Strings are stored encrypted and decoded on first use
  private companion object {
    /**
     * toInt keeps only the low 32 bits of the Long; every decryptString call passes this as its
     * seed.
     */
    private val STRING_SEED = 22729565750011L.toInt()

    private val CHUNK_MASKS = intArrayOf(43, 31, 49, 18, 92, 105, 51)

    private val SHIFT_TABLE = intArrayOf(
      231, 73, 204, 183, 13, 149, 45, 150, 43, 195,
      29, 212, 176, 84, 211, 153, 46, 21, 96, 160,
      239, 60, 31, 17, 132, 197, 56, 186, 120, 41,
      90, 9, 4, 208, 11, 34, 104, 42, 175, 48,
      223, 243, 194, 203, 251, 228, 217, 16, 53, 198,
      242, 25, 8, 202, 174, 221, 185, 121, 238, 85,
      117, 129, 163, 124, 47, 62, 36, 255, 130, 65,
      222, 241, 28, 61, 23, 111, 87, 142, 215, 170,
      116, 102, 109, 252, 99, 72, 100, 233, 161, 37,
      140, 80, 5, 134, 66, 108, 76, 216, 152, 187,
      81, 181, 143, 145, 245, 218, 32, 178, 144, 30,
      172, 112, 135, 190, 213, 123, 244, 250, 93, 207,
      107, 141, 162, 89, 232, 210, 182, 49, 180, 50,
      205, 110, 35, 137, 166, 171, 165, 105, 79, 136,
      254, 157, 214, 154, 156, 236, 91, 193, 235, 27,
      230, 71, 168, 98, 169, 151, 103, 55, 167, 138,
      131, 24, 219, 126, 248, 148, 7, 115, 118, 86,
      77, 75, 240, 229, 253, 10, 6, 74, 199, 39,
      128, 177, 196, 14, 206, 63, 224, 188, 59, 58,
      246, 83, 106, 226, 40, 225, 125, 51, 15, 44,
      0, 78, 191, 82, 19, 122, 155, 249, 179, 95,
      33, 52, 237, 133, 209, 189, 184, 201, 1, 88,
      247, 69, 67, 119, 22, 70, 101, 18, 26, 97,
      127, 20, 68, 200, 57, 192, 158, 227, 234, 173,
      139, 2, 114, 147, 38, 159, 146, 64, 54, 3,
      164, 94, 220, 113, 92, 12
    )

    /**
     * Declared after CHUNK_MASKS so the masks already exist when unpackStrings runs during
     * companion initialization.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()

    private val decryptedStrings = arrayOfNulls<String>(8)

    // Splits the packed data into length-prefixed chunks and removes the first layer of masking
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(8)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = 31
      var offset = -1
      var blobKey = 8
      var secondBlob = false
      // The first chunk of each blob has a fixed length, and the character after each chunk gives
      // the next chunk's length. When the first blob ends, the loop resets to the second blob's
      // own start length and key, and it stops after that one ends.
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var i = 0
        do {
          // The mask cycles every seven characters, so character 8 uses CHUNK_MASKS[1].
          chars[i] = (chars[i].code xor (blobKey xor CHUNK_MASKS[i % 7])).toChar()
          i++
        } while (i < chars.size)
        // Chunks fill result in order across both blobs, so a string's slot is its position in
        // that combined sequence.
        result[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < length) {
          chunkLength = data[offset].code
          continue
        }
        if (secondBlob) {
          break
        }
        data = ""
        length = data.length
        chunkLength = 37
        offset = -1
        blobKey = 97
        secondBlob = true
      }
      return result
    }

    private fun decryptString(index: Int, key: Int, seed: Int): String {
      // Only the low 16 bits are kept, and the slot must fall within the eight array entries or
      // the access throws.
      val slot = (index xor seed xor 0xffff9324.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        val shift = SHIFT_TABLE[chars[0].code and 0xff]
        val mixed = key xor seed
        // The starting keys are the low and second bytes of key xor seed, minus the shift. A
        // negative value wraps into 0..255: a low byte of 10 with shift 40 gives 10 − 40 + 256 =
        // 226.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right three bits within a byte, then XORed with the character
            // just decoded. Key 1 rotates to 32, so each key depends on all earlier characters of
            // the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Each slot is decoded only once; later calls return this cached instance.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
