// Stand-in for the Bukkit API and a Minecraft server: the server's worlds, scheduler and plug-in manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static final Map<String, World> worlds = new HashMap<String, World>();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final PluginManager pluginManager = new PluginManager();

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
