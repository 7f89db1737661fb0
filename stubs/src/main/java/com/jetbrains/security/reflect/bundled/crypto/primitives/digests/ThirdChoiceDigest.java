// Stand-in for the host's bundled crypto library: one of its message digests.
package com.jetbrains.security.reflect.bundled.crypto.primitives.digests;

import com.jetbrains.security.reflect.bundled.crypto.primitives.Digest;

public class ThirdChoiceDigest implements Digest {
}
