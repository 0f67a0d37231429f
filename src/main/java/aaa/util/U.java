/*
 * Holds one helper, sq, which squares a double: sq(3) = 9.
 */
package aaa.util;

public class U {
	public static double sq(double d) { return d * d; }
}
