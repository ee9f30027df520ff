// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
// It also does the host's own part that the example and the tests drive: one world, loading a mod
// as ModLoader does, players joining, ticks, quitting and stopping.
package net.minecraft.server;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;

public class MinecraftServer {
	public final ServerConfigurationManager serverConfigurationManager = new ServerConfigurationManager();
	public final PropertyManager propertyManager = new PropertyManager();
	public final CraftServer server = new CraftServer(this);
	public final WorldServer world = new WorldServer(this, 0);

	public MinecraftServer() {
		ModLoader.start(this);
	}

	public void loadMod(Class modClass) throws ReflectiveOperationException {
		ModLoader.mods.add((BaseModMp) modClass.getConstructor().newInstance());
	}

	// the player joins at the world's origin holding the first of the items
	public EntityPlayer join(ItemStack... items) throws ReflectiveOperationException {
		EntityPlayer player = new EntityPlayer(world);
		System.arraycopy(items, 0, player.inventory.items, 0, items.length);
		PlayerAPI.playerInit(player);
		serverConfigurationManager.players.add(player);
		world.addEntity(player);
		return player;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	public void quit(EntityPlayer player) {
		server.getPluginManager().callEvent(new PlayerQuitEvent((Player) player.getBukkitEntity()));
		serverConfigurationManager.players.remove(player);
		player.die();
	}

	public void stop() {
		server.disablePlugins();
	}
}
