/*
 * Base for the tests: start must run first, since it fills the server, world and player fields
 * that every other helper reads. Helpers then add targets, fetch the newest entity, tick until a
 * condition holds and filter the packets the player has received.
 */
package ralnetor.balkonsremaster;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import net.minecraft.server.Block;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.Packet230ModLoader;
import net.minecraft.server.PlayerAPI;
import net.minecraft.server.WorldServer;
import net.minecraft.server.mod_WeaponMod;

/**
 * Starts the stand-in server as the host does: the mod, the plugin of plugin.yml, a stone floor at
 * y 63, and one player at 0.5 64 0.5 facing +z with the given items, the first in hand.
 */
public abstract class ServerFixture {
	protected MinecraftServer server;
	protected WorldServer world;
	protected EntityPlayer player;

	protected void start(ItemStack... items) throws Exception {
		server = new MinecraftServer();
		world = server.world;
		server.loadMod(mod_WeaponMod.class);
		server.server.loadPlugins();
		for (int x = -4; x <= 4; x++)
			for (int z = -2; z <= 8; z++)
				world.setTypeId(x, 63, z, Block.STONE.id);
		player = server.join(items);
		player.setPositionRotation(0.5D, 64D, 0.5D, 0F, 0F);
	}

	protected EntityLiving target(double x, double z) {
		EntityLiving target = new EntityLiving(world);
		target.setPosition(x, 64D, z);
		world.addEntity(target);
		return target;
	}

	/**
	 * The last entity added, which right after useItem is the projectile or flail ball just
	 * thrown.
	 */
	protected Entity newest() {
		return world.entityList.get(world.entityList.size() - 1);
	}

	/**
	 * Checks done before each tick and stops as soon as it holds, or after most ticks; it never
	 * fails on its own, so callers assert afterwards.
	 */
	protected void tickUntil(BooleanSupplier done, int most) {
		for (int i = 0; i < most && !done.getAsBoolean(); i++)
			server.tick(1);
	}

	/**
	 * Every packet of that type in the order received; an empty list when none came.
	 */
	protected List<Packet230ModLoader> packets(int type) {
		List<Packet230ModLoader> found = new ArrayList<Packet230ModLoader>();
		for (Packet230ModLoader packet : player.received)
			if (packet.packetType == type)
				found.add(packet);
		return found;
	}

	protected PlayerBaseBalkonsRemastered base() {
		return (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase(player, PlayerBaseBalkonsRemastered.class);
	}
}
