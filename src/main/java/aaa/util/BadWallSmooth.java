/*
 * Bends a heading in place so a robot following it keeps off the walls of a rectangle. Each pass
 * projects WALL_STICK ahead of the position. When that point leaves the rectangle on one axis,
 * stickPoint picks a point on the nearer wall line of that axis, slid along the wall according to
 * latDir. The heading is then pointed at that point.
 */
package aaa.util;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class BadWallSmooth {
	private final double WALL_STICK;
	private final Rectangle2D rect = new Rectangle2D.Double();

	public BadWallSmooth(Rectangle2D rect, double wallStick) {
		WALL_STICK = wallStick;
		this.rect.setRect(rect);
	}

	public void smooth(Point2D pos, Vec heading, double latDir, @Nullable ArrayList<Point2D> debugSticks) {
		Point2D projected = new Point2D.Double();
		Point2D stick = new Point2D.Double();

		smoothX(pos, heading, latDir, projected, stick);
		smoothY(pos, heading, latDir, projected, stick);
		// X is checked again because the Y pass may have turned the heading out past a side wall.
		smoothX(pos, heading, latDir, projected, stick);

		// stick holds whatever the last out-of-bounds pass left in it, or the origin if no pass
		// ran.
		if (debugSticks != null) {
			debugSticks.add((Point2D) stick.clone());
		}
	}

	private void smoothX(Point2D pos, Vec heading, double latDir, Point2D projected, Point2D stick) {
		projectHeading(pos, heading, projected);
		if (projected.getX() < rect.getMinX() || rect.getMaxX() < projected.getX()) {
			stick.setLocation(pos);
			if (stickPoint(stick, latDir, false)) {
				Vec.set(heading, stick.getX() - pos.getX(), stick.getY() - pos.getY());
				Vec.normalize(heading);
			}
		}
	}

	private void smoothY(Point2D pos, Vec heading, double latDir, Point2D projected, Point2D stick) {
		projectHeading(pos, heading, projected);
		if (projected.getY() < rect.getMinY() || rect.getMaxY() < projected.getY()) {
			stick.setLocation(pos);
			if (stickPoint(stick, latDir, true)) {
				Vec.set(heading, stick.getX() - pos.getX(), stick.getY() - pos.getY());
				Vec.normalize(heading);
			}
		}
	}

	private void projectHeading(Point2D pos, Vec heading, Point2D projected) {
		projected.setLocation(pos);
		Vec.project(projected, heading, WALL_STICK);
	}

	private boolean stickPoint(Point2D point, double latDir, boolean isHorizontalWall) {
		// determine along-wall value, min (left/bottom), and max (right/top)
		double min;
		double max;
		double perp;
		double along;
		if (isHorizontalWall) {
			// The 1-unit inset puts the stick point just inside the rectangle.
			min = rect.getMinY() + 1;
			max = rect.getMaxY() - 1;
			perp = point.getY();
			along = point.getX();
		}
		else {
			min = rect.getMinX() + 1;
			max = rect.getMaxX() - 1;
			perp = point.getX();
			along = point.getY();
		}

		double distToMin = perp - min;
		double distToMax = max - perp;

		double minDist = Math.min(distToMin, distToMax);
		// Acts only within WALL_STICK of the nearer wall; otherwise false is returned and the
		// caller leaves the heading unchanged.
		if (minDist < WALL_STICK) {
			if (isHorizontalWall) {
				// wallLatDir flips sign between the horizontal and vertical cases, so one latDir
				// sign slides in the same rotational sense on all four walls.
				double wallLatDir = (distToMin < distToMax ? -1d : 1d);
				point.setLocation(along + (wallLatDir * latDir * slideDistance(minDist)),
					(distToMin < distToMax ? min : max));
				return true;
			}
			else {
				double wallLatDir = (distToMin < distToMax ? 1d : -1d);
				point.setLocation((distToMin < distToMax ? min : max),
					along + (wallLatDir * latDir * slideDistance(minDist)));
				return true;
			}
		}

		return false;
	}

	private double slideDistance(double d) { return Math.sqrt(U.sq(WALL_STICK) - U.sq(d)); }
}
