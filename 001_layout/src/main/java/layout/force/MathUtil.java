package layout.force;

/** Small numeric helpers of the force layout. */
final class MathUtil {
    private MathUtil() {
    }

    /** {@code base} to the (non-negative) integer power {@code exponent}. */
    static double pow(double base, int exponent) {
        double result = 1;
        for (int i = 0; i < exponent; i++) result *= base;
        return result;
    }
}
