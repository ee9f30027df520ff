// Stand-in for the CraftBukkit class of this name, written from what the mod calls; not the real CraftBukkit.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Wraps the console server: builds the online players from its player entities, hands out one
 * PluginManager, and enables the main class named by each plugin.yml on the class path, disabling
 * them all together.
 */
public class CraftServer implements Server {
	private final MinecraftServer console;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Plugin> plugins = new ArrayList<Plugin>();

	public CraftServer(MinecraftServer console) {
		this.console = console;
	}

	@Override
	public Player[] getOnlinePlayers() {
		Player[] online = new Player[console.serverConfigurationManager.players.size()];
		for (int i = 0; i < online.length; i++)
			online[i] = (Player) console.serverConfigurationManager.players.get(i).getBukkitEntity();
		return online;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// loads and enables the main class that each plugin.yml on the class path names
	public void loadPlugins() throws IOException, ReflectiveOperationException {
		Enumeration<URL> descriptions = getClass().getClassLoader().getResources("plugin.yml");
		while (descriptions.hasMoreElements()) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(descriptions.nextElement().openStream(), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.startsWith("main:")) {
					JavaPlugin plugin = (JavaPlugin) Class.forName(line.substring(5).trim()).getConstructor().newInstance();
					plugin.initialize(this);
					plugins.add(plugin);
					plugin.onEnable();
				}
			}
			reader.close();
		}
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins)
			plugin.onDisable();
		plugins.clear();
	}
}
