// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigurationManager {
	public final List<EntityPlayer> players = new ArrayList<EntityPlayer>();

	// to the players of that dimension within the radius
	public void sendPacketNearby(double x, double y, double z, double radius, int dimension, Packet230ModLoader packet) {
		for (EntityPlayer player : players) {
			double dx = x - player.locX, dy = y - player.locY, dz = z - player.locZ;
			if (((WorldServer) player.world).dimension == dimension && dx * dx + dy * dy + dz * dz < radius * radius)
				player.received.add(packet);
		}
	}
}
