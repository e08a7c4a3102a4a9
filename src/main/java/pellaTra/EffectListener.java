/*
 * Runs a rune's effect for every player move event whose destination block holds that rune.
 */
package pellaTra;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import aldaZo.Rune;

import cyvoNix.Main;

public class EffectListener implements Listener {

	@EventHandler
	public void onMoveIntoRune(PlayerMoveEvent ev){
		
		Location loc = new Location(ev.getTo().getWorld(), ev.getTo().getBlockX(), ev.getTo().getBlockY(), ev.getTo().getBlockZ());
		
		// Iterates over a copy so that an effect which adds or removes runes cannot break the
		// loop.
		for(Rune rune : new ArrayList<Rune>(Main.registeredRunes)){
			
			if(loc.equals(rune.getBlockLocation())){
				rune.executeEffect();
			}
			
		}
		
	}
	
}
