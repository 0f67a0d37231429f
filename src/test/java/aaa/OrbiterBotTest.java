/*
 * Runs one real round of OrbiterBot against a copy of itself, sampling each turn whether the first
 * robot drives roughly at right angles to the enemy.
 */
package aaa;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.RobotSetup;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.TurnEndedEvent;
import robocode.control.snapshot.IRobotSnapshot;

public class OrbiterBotTest {
	private int turns;
	private int orbiting;

	@Test
	public void orbitsItsEnemyInARealBattle() {
		System.setProperty("ROBOTPATH", new File("target/classes").getAbsolutePath());
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		engine.addBattleListener(new BattleAdaptor() {
			@Override
			public void onTurnEnded(TurnEndedEvent e) {
				IRobotSnapshot me = e.getTurnSnapshot().getRobots()[0];
				IRobotSnapshot enemy = e.getTurnSnapshot().getRobots()[1];
				// Samples only turns where the first robot is moving and at least 150 from every
				// edge of the 800x600 field.
				if (me.getVelocity() != 0 && me.getX() > 150 && me.getX() < 650 && me.getY() > 150 && me.getY() < 450) {
					double toEnemy = Math.atan2(enemy.getX() - me.getX(), enemy.getY() - me.getY());
					double offset = Math.abs(Math.cos(me.getBodyHeading() - toEnemy));
					turns++;
					// An |cos| below cos 60 = 0.5 means the heading is within 30 degrees of
					// perpendicular to the enemy, on either side.
					orbiting += offset < Math.cos(Math.toRadians(60)) ? 1 : 0;
				}
				if (e.getTurnSnapshot().getTurn() == 600) {
					new Thread(engine::abortCurrentBattle).start();
				}
			}
		});
		// Two OrbiterBots start 200 apart on y = 300, both facing 45 degrees; true makes runBattle
		// block until the battle ends.
		engine.runBattle(new BattleSpecification(new BattlefieldSpecification(800, 600), 1, 450, 0.1, 100, false,
			engine.getLocalRepository("aaa.OrbiterBot*,aaa.OrbiterBot*"),
			new RobotSetup[] { new RobotSetup(300.0, 300.0, 45.0), new RobotSetup(500.0, 300.0, 45.0) }), true);
		engine.close();
		// Passes only if more than 20 turns were sampled and over 90% of them counted as orbiting.
		assertTrue(orbiting + " of " + turns + " turns orbiting", turns > 20 && orbiting > turns * 0.9);
	}
}
