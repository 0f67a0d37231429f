/*
 * Spins the radar endlessly; each scan hands Orbiter the robot's position, heading and the bearing
 * from the enemy, then queues the turn and distance Orbiter returns.
 */
package aaa;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;

/** The robot that Robocode loads: it orbits its enemy by Orbiter. */
public class OrbiterBot extends AdvancedRobot {
	private Orbiter orbiter;

	@Override
	public void run() {
		orbiter = new Orbiter(this);
		setAdjustRadarForRobotTurn(true);
		while (true) {
			turnRadarRightRadians(Double.POSITIVE_INFINITY);
		}
	}

	@Override
	public void onScannedRobot(ScannedRobotEvent e) {
		// Absolute enemy bearing plus pi, which points from the enemy toward this robot.
		double orbitalBearing = getHeadingRadians() + e.getBearingRadians() + Math.PI;
		orbiter.invoke(getX(), getY(), getHeadingRadians(), orbitalBearing, 1);
		setTurnRightRadians(orbiter.getTurn());
		setAhead(orbiter.getAhead());
	}
}
