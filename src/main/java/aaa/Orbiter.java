/*
 * Turns an orbit bearing and direction into a turn angle and drive distance, steering
 * perpendicular to the bearing and smoothing against the battlefield shrunk by 18 on each side.
 * The getters return the values from the latest invoke, so invoke must run first.
 */
package aaa;

import aaa.util.BadWallSmooth;
import aaa.util.Vec;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import robocode.AdvancedRobot;
import robocode.util.Utils;

class Orbiter {
	private static final double WALL_STICK = 120;

	private final Rectangle2D rect;
	private final BadWallSmooth wallSmooth;

	private double turn;
	private double ahead;

	Orbiter(AdvancedRobot robot) {
		rect = new Rectangle2D.Double(18, 18, robot.getBattleFieldWidth() - 36,  robot.getBattleFieldHeight() - 36);
		wallSmooth = new BadWallSmooth(rect, WALL_STICK);
	}

	void invoke(double x, double y, double heading, double orbitalBearing, double latDir) {
		// desired heading
		double toHeading = orbitalBearing + (latDir * (Math.PI / 2));

		// wall smoothing
		Vec toHeadingVec = Vec.radians(toHeading);
		wallSmooth.smooth(new Point2D.Double(x, y), toHeadingVec, latDir, null);
		toHeading = Vec.radians(toHeadingVec);

		turn = Utils.normalRelativeAngle(toHeading - heading);

		ahead = Double.POSITIVE_INFINITY;
		// Keeps the turn within a quarter circle: for example, a turn of 120° becomes -60° and
		// ahead is negated, so the robot drives backward instead.
		if (Math.abs(turn) > Math.PI / 2) {
			turn = Utils.normalRelativeAngle(turn + Math.PI);
			ahead = -ahead;
		}
	}

	double getTurn() {
		return turn;
	}

	double getAhead() {
		return ahead;
	}
}
