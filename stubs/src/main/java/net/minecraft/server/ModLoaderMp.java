// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class ModLoaderMp {
	static final Map<Class, Integer> entityTrackerIds = new HashMap<Class, Integer>();

	public static BaseModMp GetModInstance(Class modClass) {
		for (BaseModMp mod : ModLoader.mods)
			if (modClass.isInstance(mod))
				return mod;
		return null;
	}

	public static void SendPacketTo(BaseModMp mod, EntityPlayer player, Packet230ModLoader packet) {
		packet.modId = mod.getId();
		player.received.add(packet);
	}

	// the entities of this class are announced to the players with this packet type
	public static void RegisterEntityTrackerEntry(Class entityClass, int id) {
		entityTrackerIds.put(entityClass, id);
	}
}
