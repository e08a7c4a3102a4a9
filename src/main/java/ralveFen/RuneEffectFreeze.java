/*
 * Covers the 41 by 41 columns around the rune with snow or ice, picking each column at random with
 * a chance that depends on its distance from the rune.
 */
package ralveFen;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

import aldaZo.Rune;

public class RuneEffectFreeze extends RuneEffect {
	private static final long serialVersionUID = 152720318674635892L;

	@Override
	public void execute(Rune rune) {
		Location loc = rune.getLocation();
		
		// Freeze probability rises towards the rune's centre and falls off beyond it
		int freezeChance = -12;
		
		// Each x step leaves the chance at -10 on the west edge, 56 at the rune's column and -12
		// on the east edge.
		for (int x = loc.getBlockX() - 20; x < loc.getBlockX() + 21; x++) {
			if (x + 14 < loc.getBlockX()) {
				freezeChance += 2;
			}
			else if (x < loc.getBlockX()) {
				freezeChance += 4;
			}
			else if (x - 14 > loc.getBlockX()) {
				freezeChance -= 2;
			}
			else if (x > loc.getBlockX()) {
				freezeChance -= 4;
			}
			
			// A full z row adds a net zero, so each row starts from its x base; the chance peaks
			// 68 above that base at the rune, making the centre 124.
			for (int z = loc.getBlockZ() - 20; z < loc.getBlockZ() + 21; z++) {
				if (z + 14 < loc.getBlockZ()) {
					freezeChance += 2;
				}
				else if (z < loc.getBlockZ()) {
					freezeChance += 4;
				}
				else if (z - 14 > loc.getBlockZ()) {
					freezeChance -= 2;
				}
				else if (z > loc.getBlockZ()) {
					freezeChance -= 4;
				}
				
				Random rdm = new Random();
				// nextInt(100) yields 0 to 99, so a chance of 99 or more always freezes and a
				// negative one never does.
				if (rdm.nextInt(100) <= freezeChance) {
					Block highest = loc.getWorld().getHighestBlockAt(x, z);
					Block highestW = highest.getWorld().getBlockAt(x, highest.getY() - 1, z);

					if (highestW.getType().equals(Material.WATER) || highestW.getType().equals(Material.STATIONARY_WATER)) {
						while (highestW.getType().equals(Material.WATER) || highestW.getType().equals(Material.STATIONARY_WATER)) {
							highestW.setType(Material.ICE);
							highestW = highestW.getWorld().getBlockAt(x, highestW.getY() - 1, z);
						}
					}
					else {
						highest.setType(Material.SNOW);
					}
				}
			}
		}
	}
}
