// The README's example: plays the host's part on the stand-in server of stubs/ and throws a knife.
// Run after the build: java -cp stubs/target/host-stubs-1.0.jar:target/weaponmod-1.0.jar example/Example.java
import java.util.Arrays;

import net.minecraft.server.Block;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.Packet230ModLoader;
import net.minecraft.server.mod_WeaponMod;

public class Example {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.loadMod(mod_WeaponMod.class);
		server.server.loadPlugins();

		// Stone floor at y 63 over x -4 to 4 and z -2 to 8, so the player and target stand at y 64
		// and the knife has ground to land on.
		for (int x = -4; x <= 4; x++)
			for (int z = -2; z <= 8; z++)
				server.world.setTypeId(x, 63, z, Block.STONE.id);
		EntityLiving target = new EntityLiving(server.world);
		target.setPosition(0.5, 64, 3.5);
		server.world.addEntity(target);

		// the player faces the target, along +z
		EntityPlayer player = server.join(new ItemStack(mod_WeaponMod.knifeWood, 1));
		player.setPositionRotation(0.5, 64, 0.5, 0F, 0F);
		player.useItem();
		// The thrown knife is the entity useItem added last.
		Entity knife = server.world.entityList.get(server.world.entityList.size() - 1);

		// ticks is only incremented while the height still changes, so it counts the ticks the
		// knife moved, capped at 200; once stuck, the projectile's tick returns early and locY
		// stays put, which ends the loop.
		int ticks = 0;
		double lastY;
		do {
			lastY = knife.locY;
			server.tick(1);
		} while (knife.locY != lastY && ++ticks < 200);
		System.out.printf("knife %s landed after %d ticks at %.2f %.2f %.2f%n", knife.getBukkitEntity(), ticks, knife.locX, knife.locY, knife.locZ);
		// Starts at 10, so anything lower comes from the knife's hit.
		System.out.println("target health: " + target.health + " of 10");
		for (Packet230ModLoader packet : player.received)
			System.out.println("packet type " + packet.packetType + " ints " + Arrays.toString(packet.dataInt) + " floats " + Arrays.toString(packet.dataFloat) + " strings " + Arrays.toString(packet.dataString));

		server.quit(player);
		server.stop();
	}
}
