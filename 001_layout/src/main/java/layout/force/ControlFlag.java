package layout.force;

/** The obfuscator's opaque flag: always 0, so loops run to their end. */
final class ControlFlag {
    static int value;

    private ControlFlag() {
    }
}
