// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModLoader {
	private static MinecraftServer server;
	static final List<BaseModMp> mods = new ArrayList<BaseModMp>();
	static final Map<String, Class> entityClasses = new HashMap<String, Class>();
	static final Map<Class, String> entityNames = new HashMap<Class, String>();

	static void start(MinecraftServer instance) {
		server = instance;
		mods.clear();
	}

	public static MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	// the name is what a save holds; the number is the client's
	public static void RegisterEntityID(Class entityClass, String name, int id) {
		entityClasses.put(name, entityClass);
		entityNames.put(entityClass, name);
	}
}
