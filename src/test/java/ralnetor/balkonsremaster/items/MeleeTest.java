/*
 * Checks the mod's melee side on the fixture's server. Loading registers the items and gives a
 * joining player the mod's base. Hits and block breaks wear the held stack until it breaks.
 */
package ralnetor.balkonsremaster.items;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import net.minecraft.server.EntityLiving;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.StatisticList;
import net.minecraft.server.mod_WeaponMod;

public class MeleeTest extends ServerFixture {
	@Test
	public void loadedModHasItsItemsAndGivesAJoiningPlayerABase() throws Exception {
		start();
		assertSame(mod_WeaponMod.flailGold, Item.byId[mod_WeaponMod.flailGold.id]);
		assertTrue(base() instanceof PlayerBaseBalkonsRemastered);
	}

	@Test
	public void knifeHitHurtsKnocksBackAndWears() throws Exception {
		ItemStack knife = new ItemStack(mod_WeaponMod.knifeStone, 1);
		start(knife);
		EntityLiving target = target(0.5D, 2.5D);
		player.attack(target);
		// The target starts at 10 health, and one stone knife hit takes 5.
		assertEquals(10 - (3 + 2), target.health);
		assertTrue(target.motZ > 0 && target.motY > 0);
		assertEquals(1, knife.getData());
		player.breakBlock(0, 63, 0);
		// A hit wears 1 and a broken block wears 2, so the data goes from 1 to 3.
		assertEquals(3, knife.getData());
	}

	@Test
	public void knifeBreaksPastItsMaximum() throws Exception {
		start(new ItemStack(mod_WeaponMod.knifeWood, 1, 59));
		player.attack(target(0.5D, 2.5D));
		// From 59 wear, the hit's wear goes past the maximum, so ItemStack.damage drops the count
		// to 0 and attack empties the hand.
		assertNull(player.G());
	}

	@Test
	public void loadedMusketBreaksPastItsMaximumAsAPlayerStatistic() throws Exception {
		start(new ItemStack(mod_WeaponMod.musket, 1, 0x4000 | 79));
		player.attack(target(0.5D, 2.5D));
		assertNull(player.G());
		// ItemStack.damage counts the break in the statistic for the musket's id because the
		// holder is an EntityHuman.
		assertEquals(Integer.valueOf(1), player.statistics.get(StatisticList.F[mod_WeaponMod.musket.id]));
	}

	@Test
	public void fireRodAddsFireTicksOnEveryHit() throws Exception {
		start(new ItemStack(mod_WeaponMod.fireRod, 1));
		EntityLiving target = target(0.5D, 2.5D);
		player.attack(target);
		player.attack(target);
		// No tick runs between the hits, so nothing burns down and each hit adds 120. attack calls
		// the item's hit even when the 10-tick damage guard blocks the second hit's damage.
		assertEquals(240, target.fireTicks);
	}
}
