/*
 * Tests dynamite from lighting to blast, a plugin enlarging the blast through the Dynamite view,
 * water putting the fuse out, and a javelin hitting the target it is aimed at.
 */
package ralnetor.balkonsremaster.entities;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;
import ralnetor.balkonsremaster.bukkit.craftbukkit.CraftJavelin;
import ralnetor.balkonsremaster.bukkit.entity.Dynamite;

import net.minecraft.server.Block;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_WeaponMod;

public class DynamiteTest extends ServerFixture {
	private EntityLiving near;
	private EntityLiving far;

	/**
	 * Lights the fuse, waits a tick and throws the dynamite at the player's feet, with one target
	 * beside it and one 8 blocks away.
	 */
	private EntityDynamite lightAndThrow() throws Exception {
		ItemStack held = new ItemStack(mod_WeaponMod.dynamite, 2);
		start(held);
		// Looking straight down, so the stick lands at the player's feet.
		player.pitch = 90F;
		near = target(2D, 0.5D);
		far = target(0.5D, 8.5D);
		// The first use only lights the fuse: 60 to 69 ticks, a random.fuse sound in packet type
		// 7, and after one tick one type 12 packet. The second use throws it, leaving 1 of 2
		// sticks and resetting the fuse to -1.
		player.useItem();
		int fuse = base().dynamiteFuse;
		assertTrue(fuse >= 60 && fuse <= 69);
		assertEquals("random.fuse", packets(7).get(0).dataString[0]);
		server.tick(1);
		assertEquals(1, packets(12).size());
		player.useItem();
		assertEquals(1, held.count);
		assertEquals(-1, base().dynamiteFuse);
		EntityDynamite dynamite = (EntityDynamite) newest();
		// One tick passed between lighting and throwing, so the stick carries fuse - 1.
		assertEquals(fuse - 1, dynamite.explodefuse);
		return dynamite;
	}

	@Test
	public void thrownDynamiteExplodesWhenItsFuseEnds() throws Exception {
		EntityDynamite dynamite = lightAndThrow();
		tickUntil(() -> dynamite.dead, 80);
		assertTrue(dynamite.dead && dynamite.beenInTile);
		assertTrue(near.health < 10);
		// With yield 2 the blast reaches the target 1.5 blocks away but not the one 8 blocks away.
		assertEquals(10, far.health);
		assertEquals(0, near.fireTicks);
	}

	@Test
	public void pluginsChangeTheBlastThroughCraftDynamite() throws Exception {
		EntityDynamite dynamite = lightAndThrow();
		Dynamite view = (Dynamite) dynamite.getBukkitEntity();
		view.setYield(6F);
		view.setIsIncendiary(true);
		tickUntil(() -> dynamite.dead, 80);
		assertTrue(far.health < 10);
		assertTrue(far.fireTicks > 0);
	}

	@Test
	public void dynamiteInWaterGoesOut() throws Exception {
		EntityDynamite dynamite = lightAndThrow();
		// Water at the stick's block puts it out; 80 ticks is past the longest fuse of 69, yet
		// nothing explodes.
		world.setTypeId(0, 64, 0, Block.WATER.id);
		server.tick(80);
		assertFalse(dynamite.dead);
		assertTrue(((Dynamite) dynamite.getBukkitEntity()).isExtinguished());
		assertEquals(10, near.health);
	}

	@Test
	public void javelinHurtsWhatItIsHeadedAt() throws Exception {
		start();
		EntityLiving target = target(0.5D, 3.5D);
		EntityJavelin javelin = new EntityJavelin(world, 0.5D, 65D, 1.5D);
		javelin.setArrowHeading(0D, 0D, 1D, 1.5F, 0F);
		world.addEntity(javelin);
		tickUntil(() -> javelin.dead, 10);
		assertEquals(10 - 6, target.health);
		assertTrue(javelin.getBukkitEntity() instanceof CraftJavelin);
	}
}
