// Stand-in for the host's bundled crypto library: encoded algorithm parameters.
package com.jetbrains.security.reflect.bundled.crypto.encoding;

public class EncodedParameters {
}
