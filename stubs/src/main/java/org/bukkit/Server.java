// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Player[] getOnlinePlayers();

	PluginManager getPluginManager();
}
