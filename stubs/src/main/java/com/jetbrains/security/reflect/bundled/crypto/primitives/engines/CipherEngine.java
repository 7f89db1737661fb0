// Stand-in for the host's bundled crypto library: a raw asymmetric cipher engine.
package com.jetbrains.security.reflect.bundled.crypto.primitives.engines;

public class CipherEngine {
}
