// Stand-in for Bukkit's JavaPlugin: the main class of a plug-in, which the server creates and enables.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.PluginManager;

public abstract class JavaPlugin {

	private final File dataFolder = PluginManager.loading;

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
