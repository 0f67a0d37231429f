/*
 * Static helpers convert between headings and unit vectors, rescale a vector to length one, and
 * move a point along a vector.
 */
package aaa.util;

import java.awt.geom.Point2D;

/** A 2-D vector; headings are Robocode's: radians, 0 = north (+y), growing clockwise. */
public class Vec {
	double x;
	double y;

	public static Vec radians(double heading) {
		Vec v = new Vec();
		set(v, Math.sin(heading), Math.cos(heading));
		return v;
	}

	/**
	 * The (x, y) argument order matches the north-zero, clockwise heading: (1, 0) gives pi/2.
	 */
	public static double radians(Vec v) { return Math.atan2(v.x, v.y); }

	public static void set(Vec v, double x, double y) {
		v.x = x;
		v.y = y;
	}

	public static void normalize(Vec v) {
		double length = Math.hypot(v.x, v.y);
		set(v, v.x / length, v.y / length);
	}

	public static void project(Point2D p, Vec v, double distance) {
		p.setLocation(p.getX() + v.x * distance, p.getY() + v.y * distance);
	}
}
