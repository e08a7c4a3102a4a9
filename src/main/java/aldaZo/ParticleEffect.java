package aldaZo;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	FLAME(Particle.FLAME), SNOW_SHOVEL(Particle.SNOW_SHOVEL), EXPLOSION_NORMAL(Particle.EXPLOSION_NORMAL);
	
	private final Particle particle;
	
	/**
	 * @param particle The Bukkit Particle this effect shows
	 */
	ParticleEffect(Particle particle) {
		this.particle = particle;
	}
	
	/**
	 * Shows amount particles at center to every player of its world within range blocks of it
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player player : center.getWorld().getPlayers()) {
			// Range is a sphere around center, height included; a player exactly range blocks away
			// still sees them.
			if (player.getLocation().distance(center) <= range) {
				player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
