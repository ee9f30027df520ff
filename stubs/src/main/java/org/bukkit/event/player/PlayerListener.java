// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerQuit(PlayerQuitEvent event) {
	}
}
