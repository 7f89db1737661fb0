package util;

/** Comparison of numbers. */
public class Comparators {
    public static int compare(double a, double b) { return Double.compare(a, b); }
}
