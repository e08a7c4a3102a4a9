// Stand-in for Bukkit's Player: stands at a location in a world and keeps the particles it was shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;

public class Player {

	private final Location location;
	/** Every particle this player was shown */
	public final List<Particle> shown = new ArrayList<Particle>();

	/**
	 * @param location Where the player stands; the player joins that location's world
	 */
	public Player(Location location) {
		this.location = location;
		location.getWorld().getPlayers().add(this);
	}

	public Location getLocation() {
		return location;
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double speed) {
		// Records count entries, ignoring location, offsets and speed.
		for (int i = 0; i < count; i++) {
			shown.add(particle);
		}
	}
}
