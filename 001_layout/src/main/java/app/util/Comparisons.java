/*
 * Integer.compare cannot overflow, unlike comparing by subtraction.
 */
package app.util;

/** Comparison of numbers. */
public class Comparisons {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
