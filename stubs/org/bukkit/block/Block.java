// Stand-in for Bukkit's Block: one block of a world, read and written in that world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final Location location;

	public Block(World world, int x, int y, int z) {
		this.location = new Location(world, x, y, z);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public int getY() {
		return location.getBlockY();
	}

	public Material getType() {
		Material type = getWorld().blocks.get(location);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		if (type == Material.AIR) {
			getWorld().blocks.remove(location);
		} else {
			getWorld().blocks.put(location, type);
		}
	}
}
