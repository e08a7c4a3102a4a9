package aldaZo;

import java.io.Serializable;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class SerializableLocation implements Serializable {
	private static final long serialVersionUID = -3105928146520733217L;
	
	private String world;
	private double x;
	private double y;
	private double z;
	
	/**
	 * @param loc The Location to keep
	 */
	public SerializableLocation(Location loc) {
		// Keeps the world's name, not the World itself; yaw and pitch are lost.
		this.world = loc.getWorld().getName();
		this.x = loc.getX();
		this.y = loc.getY();
		this.z = loc.getZ();
	}
	
	/**
	 * @return The Location at these coordinates in the world of this name
	 */
	public Location toLocation() {
		// The world is null when none of that name is loaded.
		return new Location(Bukkit.getWorld(world), x, y, z);
	}
}
