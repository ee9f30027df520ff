/*
 * Tests the flail ball: hitting and returning to its owner, being pulled back past its leash or by
 * a second use, falling and expiring without an owner, and the gold flail's sneaking rule.
 */
package ralnetor.balkonsremaster.entities;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;

import net.minecraft.server.EntityLiving;
import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_WeaponMod;

public class FlailTest extends ServerFixture {
	@Test
	public void ballHurtsATargetAndIsCaughtByItsOwner() throws Exception {
		ItemStack flail = new ItemStack(mod_WeaponMod.flailSteel, 1);
		start(flail);
		EntityLiving target = target(0.5D, 3.5D);
		player.useItem();
		EntityFlail ball = base().currentFlail;
		assertSame(ball, newest());
		// The stack's data is 0x4000 while its ball is out and 0 once it is caught.
		assertEquals(0x4000, flail.getData());
		tickUntil(() -> target.health < 10, 10);
		assertEquals(10 - (4 + 2 * 2), target.health);
		tickUntil(() -> ball.dead, 60);
		assertNull(base().currentFlail);
		assertEquals(0, flail.getData());
		assertEquals(ball.id, packets(5).get(0).dataInt[0]);
	}

	@Test
	public void ballIsPulledBackPastItsLeashAndByASecondUse() throws Exception {
		start(new ItemStack(mod_WeaponMod.flailSteel, 1));
		player.useItem();
		EntityFlail ball = base().currentFlail;
		// Ten blocks behind the ball, past its leash, so one tick sends pull packets of type 6 and
		// motZ turns negative.
		player.setPosition(0.5D, 64D, -9.5D);
		server.tick(1);
		int pulls = packets(6).size();
		assertTrue(pulls > 0 && ball.motZ < 0);
		player.useItem();
		assertEquals(pulls + 1, packets(6).size());
	}

	@Test
	public void ballLoadedWithoutItsOwnerLandsAndDiesAfterItsTime() throws Exception {
		start();
		EntityFlail ball = new EntityFlail(world);
		ball.setPosition(0.5D, 66D, 0.5D);
		// Ticked directly, never added to the world; it falls from y 66 to the floor and is gone
		// within 60 ticks.
		for (int i = 0; i < 60; i++)
			ball.m_();
		assertTrue(ball.inGround && ball.dead);
	}

	@Test
	public void goldFlailOnlyFollowsSneaking() throws Exception {
		ItemStack flail = new ItemStack(mod_WeaponMod.flailGold, 1);
		start(flail);
		player.sneaking = true;
		player.useItem();
		assertEquals(0x4000, flail.getData());
		player.sneaking = false;
		player.useItem();
		assertEquals(0, flail.getData());
		assertNull(base().currentFlail);
		assertSame(player, newest());
	}
}
