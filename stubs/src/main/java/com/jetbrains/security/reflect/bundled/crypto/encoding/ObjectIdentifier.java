// Stand-in for the host's bundled crypto library: an ASN.1 object identifier.
package com.jetbrains.security.reflect.bundled.crypto.encoding;

public class ObjectIdentifier {
}
