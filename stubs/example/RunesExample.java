// The start: a short example that plays the Minecraft server's part (through the stand-in in stubs/org/bukkit).
// Usage: one argument per rune, shape:effect[:once], effect being burn, explode, freeze or none.
package example;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

import aldaZo.ParticleEffect;
import aldaZo.Rune;
import aldaZo.RuneShape;
import cyvoNix.Main;
import ralveFen.RuneEffect;
import ralveFen.RuneEffectBurn;
import ralveFen.RuneEffectExplode;
import ralveFen.RuneEffectFreeze;

public class RunesExample {

	public static void main(String[] args) throws Exception {
		// Ground of stone three blocks deep, with a strip of water two deep along z = 3 and 4
		World world = new World("world");
		for (int x = -30; x <= 30 + 4 * args.length; x++) {
			for (int z = -30; z <= 30; z++) {
				for (int y = 0; y < 3; y++) {
					world.getBlockAt(x, y, z).setType(y > 0 && (z == 3 || z == 4) ? Material.WATER : Material.STONE);
				}
			}
		}
		File plugins = Files.createTempDirectory("plugins").toFile();
		JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin(plugins);

		List<Rune> runes = new ArrayList<Rune>();
		for (int i = 0; i < args.length; i++) {
			String[] part = args[i].split(":");
			RuneEffect effect = new RuneEffect();
			ParticleEffect particles = ParticleEffect.FLAME;
			if (part[1].equals("burn")) {
				effect = new RuneEffectBurn();
			} else if (part[1].equals("explode")) {
				effect = new RuneEffectExplode();
				particles = ParticleEffect.EXPLOSION_NORMAL;
			} else if (part[1].equals("freeze")) {
				effect = new RuneEffectFreeze();
				particles = ParticleEffect.SNOW_SHOVEL;
			}
			Location at = new Location(world, 4 * i, 3, 0);
			runes.add(new Rune(at, RuneShape.fromName(part[0]), particles, effect, part.length > 2 && part[2].equals("once")));
		}

		Player player = new Player(new Location(world, 2 * args.length, 3, 2));
		Bukkit.getScheduler().tick(30);
		System.out.println("particles shown to the player in 30 ticks: " + player.shown.size());

		for (int i = 0; i < args.length; i++) {
			Rune rune = runes.get(i);
			Map<Location, Material> before = new HashMap<Location, Material>(world.blocks);
			// Nothing moves this player, unlike on a server: the stub event keeps only to, so
			// every rune is tried from the same spot.
			Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, player.getLocation(), rune.getLocation()));
			Map<String, Integer> changes = new TreeMap<String, Integer>();
			Set<Location> places = new HashSet<Location>(before.keySet());
			places.addAll(world.blocks.keySet());
			for (Location l : places) {
				Material was = before.getOrDefault(l, Material.AIR);
				Material now = world.blocks.getOrDefault(l, Material.AIR);
				if (was != now) {
					changes.merge(was + " -> " + now, 1, Integer::sum);
				}
			}
			System.out.println(args[i] + ": changed " + changes + ", still registered: " + Main.registeredRunes.contains(rune));
		}

		Bukkit.getPluginManager().disablePlugin(plugin);
		plugin = Bukkit.getPluginManager().loadPlugin(plugins);
		System.out.println("runes restored from runes.dat: " + Main.registeredRunes.size());
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
