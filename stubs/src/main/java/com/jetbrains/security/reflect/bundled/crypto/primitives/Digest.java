// Stand-in for the host's bundled crypto library: a message digest.
package com.jetbrains.security.reflect.bundled.crypto.primitives;

public interface Digest {
}
