// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit.event;

public class CustomEventListener implements Listener {
	public void onCustomEvent(Event event) {
	}
}
