// Stand-in for Bukkit's Material: the block types the plug-in and the example use.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, STATIONARY_WATER, ICE, SNOW, FIRE
}
