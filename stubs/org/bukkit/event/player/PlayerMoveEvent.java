// Stand-in for Bukkit's PlayerMoveEvent: a player moves from one location to another.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {

	private final Location to;

	/**
	 * @param to Where the player moves to; only this is kept, as only this is read
	 */
	public PlayerMoveEvent(Player player, Location from, Location to) {
		this.to = to;
	}

	public Location getTo() {
		return to;
	}
}
