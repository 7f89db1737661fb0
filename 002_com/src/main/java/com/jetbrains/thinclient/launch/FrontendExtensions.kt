/*
 * Builds the FrontendExtension extension point name once, on first access to the object, from a
 * string run through decode.
 */
package com.jetbrains.thinclient.launch

import com.intellij.openapi.extensions.ExtensionPointName

object FrontendExtensions {
    val extensionPoint: ExtensionPointName<FrontendExtension>

    init {
        val stamp = 25879065169010L
        extensionPoint = ExtensionPointName(decode("", 38))
    }
}

// Restores an encoded string: each char is XORed with the seed and a position-dependent mask.
private fun decode(encoded: String, seed: Int): String {
    val chars = encoded.toCharArray()
    var index = 0
    do {
        val mask = when (index % 7) {
            0 -> 116
            1 -> 109
            2 -> 105
            3 -> 54
            4 -> 64
            5 -> 63
            else -> 85
        }
        // XOR with seed xor mask is its own inverse, so running the same step with the same seed
        // reverses it.
        chars[index] = (chars[index].code xor (seed xor mask)).toChar()
        index++
    } while (index < chars.size)
    // Interning makes equal results share one pooled String.
    return String(chars).intern()
}
