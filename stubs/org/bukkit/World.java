// Stand-in for a Minecraft world: its blocks kept in memory (AIR where none is set) and its players.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {

	private final String name;
	/** The blocks that are not AIR, by their block location */
	public final Map<Location, Material> blocks = new HashMap<Location, Material>();
	private final List<Player> players = new ArrayList<Player>();

	/**
	 * @param name The name the server finds this world by
	 */
	public World(String name) {
		this.name = name;
		Bukkit.worlds.put(name, this);
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	/**
	 * @return The block just above the topmost block of the column that is not AIR
	 */
	public Block getHighestBlockAt(int x, int z) {
		int top = -1;
		for (Location l : blocks.keySet()) {
			if (l.getBlockX() == x && l.getBlockZ() == z && l.getBlockY() > top) {
				top = l.getBlockY();
			}
		}
		return getBlockAt(x, top + 1, z);
	}

	/**
	 * Turns every block within power blocks of loc into AIR
	 */
	public void createExplosion(Location loc, float power) {
		// Clears every block within power; real explosions vary with blast resistance.
		blocks.keySet().removeIf(l -> l.distance(loc) <= power);
	}

	public List<Player> getPlayers() {
		return players;
	}
}
