/*
 * Each test gets a fresh stone-floored world and plugins folder, enables the plug-in, then creates
 * runes, passes scheduler ticks or fires PlayerMoveEvents, and checks the particles shown, block
 * types and Main.registeredRunes. Constructing a Rune is expected to register it, and runes.dat in
 * the data folder carries runes across a disable and a reload.
 */
package cyvoNix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import aldaZo.ParticleEffect;
import aldaZo.Rune;
import aldaZo.RuneShape;
import ralveFen.RuneEffect;
import ralveFen.RuneEffectBurn;
import ralveFen.RuneEffectExplode;
import ralveFen.RuneEffectFreeze;

/** Each job of the plug-in, run through Main as the stand-in server loads it from plugin.yml */
public class RunesTest {

	/**
	 * JUnit gives each test a new empty folder, so every test's first enable finds no runes.dat.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private World world;
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// The new world replaces the last test's under "world", where Bukkit.getWorld finds it.
		world = new World("world");
		for (int x = -25; x <= 25; x++) {
			for (int z = -25; z <= 25; z++) {
				world.getBlockAt(x, 0, z).setType(Material.STONE);
			}
		}
		// The data folder is the temporary root plus the name in plugin.yml, which the tests
		// expect to be Runes.
		plugin = Bukkit.getPluginManager().loadPlugin(plugins.getRoot());
	}

	@After
	public void disable() {
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	private Location at(double x, double z) {
		return new Location(world, x, 1, z);
	}

	private void move(Location to) throws Exception {
		// Each call adds another player at (0, 1, 9) to the world; only the destination is kept.
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(new Player(at(0, 9)), at(0, 9), to));
	}

	private Material type(int x, int y, int z) {
		return world.getBlockAt(x, y, z).getType();
	}

	@Test
	public void firstEnableMakesRunesDatWithNoRune() throws Exception {
		File dat = new File(plugins.getRoot(), "Runes/runes.dat");
		assertTrue(dat.isFile());
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dat))) {
			// Collections.emptyList() equals any empty List, so the saved object only has to be an
			// empty list.
			assertEquals(Collections.emptyList(), in.readObject());
		}
	}

	@Test
	public void runesRegisterAndRemoveAndShapesComeFromNames() {
		Rune rune = new Rune(at(0, 0), RuneShape.POINT, ParticleEffect.FLAME, new RuneEffect(), false);
		assertEquals(Collections.singletonList(rune), Main.registeredRunes);
		rune.remove();
		assertTrue(Main.registeredRunes.isEmpty());
		String[] names = { "circle", "square", "point", "star" };
		for (int i = 0; i < names.length; i++) {
			// The names map to RuneShape constants in declaration order.
			assertEquals(RuneShape.values()[i], RuneShape.fromName(names[i]));
		}
		assertEquals(RuneShape.CIRCLE, RuneShape.fromName("hexagon"));
	}

	@Test
	public void taskDrawsEachShapeForNearPlayersOnly() {
		Player near = new Player(at(2, 2));
		// near stands about 2.1 blocks from the rune and far about 19.5, so the display range lies
		// between them.
		Player far = new Player(at(20, 0));
		Rune rune = new Rune(at(0.5, 0.5), RuneShape.CIRCLE, ParticleEffect.SNOW_SHOVEL, new RuneEffect(), false);
		// No drawing happens within 19 ticks of enabling; the first is expected on the 20th.
		Bukkit.getScheduler().tick(19);
		assertEquals(0, near.shown.size());
		int[] points = { 12, 20, 5, 47 };
		for (int i = 0; i < points.length; i++) {
			near.shown.clear();
			rune.setShape(RuneShape.values()[i]);
			// One tick reaches the 20th; each later 10-tick step must hold exactly one drawing,
			// made with the shape just set.
			Bukkit.getScheduler().tick(i == 0 ? 1 : 10);
			assertEquals(Collections.nCopies(points[i], Particle.SNOW_SHOVEL), near.shown);
		}
		assertEquals(0, far.shown.size());
	}

	@Test
	public void movingIntoARuneFiresItAndOnceRunesGo() throws Exception {
		Rune once = new Rune(at(0.5, 0.5), RuneShape.POINT, ParticleEffect.FLAME, new RuneEffectBurn(), true);
		Rune stays = new Rune(at(5.5, 0.5), RuneShape.POINT, ParticleEffect.FLAME, new RuneEffectBurn(), false);
		// This point is one block east of the once rune's centre, in the next block, so nothing
		// fires.
		move(at(1.5, 0.5));
		assertEquals(Material.AIR, type(0, 1, 0));
		assertEquals(2, Main.registeredRunes.size());

		// This point is 0.5 from the centre, inside block (0, 1, 0): the rune burns there and,
		// being once, unregisters.
		move(at(0.2, 0.9));
		assertEquals(Material.FIRE, type(0, 1, 0));
		assertFalse(Main.registeredRunes.contains(once));
		for (int i = 0; i < 2; i++) {
			world.getBlockAt(5, 1, 0).setType(Material.AIR);
			move(at(5.5, 0.5));
			assertEquals(Material.FIRE, type(5, 1, 0));
		}
		assertTrue(Main.registeredRunes.contains(stays));
	}

	@Test
	public void explodeClearsAroundAndFreezeIcesWaterAndSnowsGround() throws Exception {
		new Rune(at(-10, -10), RuneShape.POINT, ParticleEffect.EXPLOSION_NORMAL, new RuneEffectExplode(), false);
		move(at(-10, -10));
		assertEquals(Material.AIR, type(-10, 0, -10));
		// From the rune at (-10, 1, -10), the block 2 across and 1 down (distance about 2.24) is
		// cleared, while the one 3 across (about 3.16) is not.
		assertEquals(Material.AIR, type(-8, 0, -10));
		assertEquals(Material.STONE, type(-13, 0, -10));

		for (int y = 1; y < 4; y++) {
			world.getBlockAt(0, y, 0).setType(y == 3 ? Material.STATIONARY_WATER : Material.WATER);
			// Stone tops this column at y = 3, so snow is expected at y = 4.
			world.getBlockAt(1, y, 0).setType(Material.STONE);
		}
		new Rune(new Location(world, 0, 4, 0), RuneShape.POINT, ParticleEffect.SNOW_SHOVEL, new RuneEffectFreeze(), false);
		move(new Location(world, 0, 4, 0));
		for (int y = 1; y < 4; y++) {
			assertEquals(Material.ICE, type(0, y, 0));
		}
		assertEquals(Material.STONE, type(0, 0, 0));
		assertEquals(Material.SNOW, type(1, 4, 0));
		assertEquals(Material.AIR, type(20, 1, 20));
	}

	@Test
	public void disabledRunesComeBackAndFireAgain() throws Exception {
		new Rune(at(3.5, 0.5), RuneShape.STAR, ParticleEffect.SNOW_SHOVEL, new RuneEffectBurn(), true);
		Bukkit.getPluginManager().disablePlugin(plugin);
		File dat = new File(plugins.getRoot(), "Runes/runes.dat");
		byte[] saved = Files.readAllBytes(dat.toPath());
		// A new list, so that only the runes read back from runes.dat are counted.
		Main.registeredRunes = new ArrayList<Rune>();
		plugin = Bukkit.getPluginManager().loadPlugin(plugins.getRoot());

		Rune back = Main.registeredRunes.get(0);
		// Location.equals compares worlds by identity, so the restored location must point to this
		// test's World object.
		assertEquals(at(3.5, 0.5), back.getLocation());
		assertEquals(RuneShape.STAR, back.getShape());
		assertEquals(ParticleEffect.SNOW_SHOVEL, back.getParticleEffect());
		assertTrue(back.getRuneEffect() instanceof RuneEffectBurn);
		Player near = new Player(at(3, 3));
		// 20 ticks after the reload give one STAR drawing of 47 particles.
		Bukkit.getScheduler().tick(20);
		assertEquals(47, near.shown.size());
		move(at(3, 0));
		assertEquals(Material.FIRE, type(3, 1, 0));
		assertTrue(Main.registeredRunes.isEmpty());

		Bukkit.getPluginManager().disablePlugin(plugin);
		byte[] unreadable = Arrays.copyOf(saved, saved.length - 1);
		Files.write(dat.toPath(), unreadable);
		// The truncated file must load without throwing and survive the next disable unchanged.
		plugin = Bukkit.getPluginManager().loadPlugin(plugins.getRoot());
		Bukkit.getPluginManager().disablePlugin(plugin);
		assertArrayEquals(unreadable, Files.readAllBytes(dat.toPath()));
	}
}
