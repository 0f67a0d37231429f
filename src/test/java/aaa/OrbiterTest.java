/*
 * Checks Orbiter's turn and drive direction at the centre of a stubbed 800x600 field.
 */
package aaa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import robocode.AdvancedRobot;

public class OrbiterTest {
	private final Orbiter orbiter = new Orbiter(new AdvancedRobot() {
		@Override
		public double getBattleFieldWidth() { return 800; }

		@Override
		public double getBattleFieldHeight() { return 600; }
	});

	@Test
	public void orbitsAtRightAnglesAndReversesPastNinetyDegrees() {
		// Orbital bearing 0 with direction 1 targets heading 90; from 30 that is a 60-degree right
		// turn, driving forward.
		orbiter.invoke(400, 300, Math.toRadians(30), 0, 1);
		assertEquals(Math.toRadians(60), orbiter.getTurn(), 1e-9);
		assertEquals(Double.POSITIVE_INFINITY, orbiter.getAhead(), 0);
		// From 300, heading 90 is 150 degrees away, so it reverses and turns -30, leaving its back
		// facing 90.
		orbiter.invoke(400, 300, Math.toRadians(300), 0, 1);
		assertEquals(Math.toRadians(-30), orbiter.getTurn(), 1e-9);
		assertEquals(Double.NEGATIVE_INFINITY, orbiter.getAhead(), 0);
	}
}
