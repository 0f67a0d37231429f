/*
 * Tests BadWallSmooth inside an 800x600 field inset by 18, through a helper that asserts the
 * corrected heading keeps unit length.
 */
package aaa.util;

import static org.junit.Assert.assertEquals;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import org.junit.Test;

public class BadWallSmoothTest {
	private final BadWallSmooth smooth = new BadWallSmooth(new Rectangle2D.Double(18, 18, 764, 564), 120);

	private double smoothed(double x, double y, double degrees, double latDir, ArrayList<Point2D> sticks) {
		Vec heading = Vec.radians(Math.toRadians(degrees));
		smooth.smooth(new Point2D.Double(x, y), heading, latDir, sticks);
		assertEquals(1, Math.hypot(heading.x, heading.y), 1e-9);
		// Maps the atan2 range onto 0-360, so -110 becomes 250.
		return (Math.toDegrees(Vec.radians(heading)) + 360) % 360;
	}

	@Test
	public void slidesAlongTheWallTowardTheStickPoint() {
		ArrayList<Point2D> sticks = new ArrayList<>();
		// Heading south 42 above the bottom edge turns to 250, toward the recorded point (287.2,
		// 19) about 120 away.
		assertEquals(250.0, smoothed(400, 60, 180, 1, sticks), 0.1);
		assertEquals(287.2, sticks.get(0).getX(), 0.1);
		assertEquals(19, sticks.get(0).getY(), 1e-9);
		assertEquals(90, smoothed(400, 300, 90, 1, null), 1e-9);
	}

	@Test
	public void turnsTheCornerAgainstTheOrbitWithTheLastXPass() {
		// Near the bottom-right corner, latDir -1 swings a southward heading round to about 20.
		assertEquals(20.0, smoothed(740, 60, 180, -1, null), 0.1);
	}
}
