/*
 * Creates a power 2.5 explosion at the rune's exact, unrounded location when its effect runs.
 */
package ralveFen;

import org.bukkit.Location;

import aldaZo.Rune;

public class RuneEffectExplode extends RuneEffect {
	private static final long serialVersionUID = 1440859428525641802L;

	@Override
	public void execute(Rune rune) {
		Location loc = rune.getLocation();
		
		loc.getWorld().createExplosion(loc, 2.5f);
	}
}
