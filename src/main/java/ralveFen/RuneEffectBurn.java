/*
 * Sets the block at the rune's location to fire when the rune's effect runs.
 */
package ralveFen;

import org.bukkit.Location;
import org.bukkit.Material;

import aldaZo.Rune;

public class RuneEffectBurn extends RuneEffect {
	private static final long serialVersionUID = 3709525181799625830L;

	@Override
	public void execute(Rune rune) {
		// Block coordinates drop the rune's fractional offsets, so the fire fills exactly the
		// block the rune sits in.
		Location loc = rune.getBlockLocation();
		
		loc.getBlock().setType(Material.FIRE);
	}
}
