// Stand-in for Bukkit's PluginManager and the server's plug-in loader: loads, enables and disables a plug-in
// as a server does, registers its listeners and calls their @EventHandler methods.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	/** The data folder of the plug-in being created, read by JavaPlugin while its fields are initialised */
	public static File loading;
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<Listener, JavaPlugin>();

	/**
	 * Reads plugin.yml from the class path, creates its main class with the data folder
	 * pluginsFolder/name, and enables it
	 */
	public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		Properties yml = new Properties();
		try (InputStream in = PluginManager.class.getResourceAsStream("/plugin.yml")) {
			// Read as Java properties, not YAML, so only flat key: value lines count.
			yml.load(in);
		}
		loading = new File(pluginsFolder, yml.getProperty("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Disables the plug-in, then drops its listeners and tasks
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		listeners.values().removeIf(p -> p == plugin);
		Bukkit.getScheduler().cancelTasks(plugin);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	/**
	 * Runs every registered @EventHandler method whose parameter takes this event
	 */
	public void callEvent(Event event) throws Exception {
		for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					// A failing handler throws here; Bukkit logs it instead.
					method.invoke(listener, event);
				}
			}
		}
	}
}
