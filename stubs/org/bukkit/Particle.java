// Stand-in for Bukkit's Particle: the kinds that aldaZo.ParticleEffect names.
package org.bukkit;

public enum Particle {
	FLAME, SNOW_SHOVEL, EXPLOSION_NORMAL
}
