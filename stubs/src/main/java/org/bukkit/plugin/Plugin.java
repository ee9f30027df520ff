// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();

	void onEnable();

	void onDisable();
}
