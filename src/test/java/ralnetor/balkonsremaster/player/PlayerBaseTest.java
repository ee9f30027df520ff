/*
 * Checks how the mod's player base reacts to death and to a change of held item. The musket's
 * reload resets, the dynamite fuse goes out, and a thrown flail sends packets of type 6.
 */
package ralnetor.balkonsremaster.player;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;

import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_WeaponMod;

public class PlayerBaseTest extends ServerFixture {
	@Test
	public void deathResetsTheReloadAndPullsTheBallBack() throws Exception {
		start(new ItemStack(mod_WeaponMod.musket, 1));
		server.tick(20);
		// Reload progress counts one per tick.
		assertEquals(20, base().reloadProgress);
		// 20 damage takes all 20 of a player's health, so die calls each base's onDeath.
		player.damageEntity(null, 20);
		assertEquals(0, base().reloadProgress);
		start(new ItemStack(mod_WeaponMod.flailSteel, 1));
		player.useItem();
		player.damageEntity(null, 20);
		// Exactly one packet of type 6 follows the death of a player who had thrown the flail.
		assertEquals(1, packets(6).size());
	}

	@Test
	public void switchingItemsPutsOutTheFuseAndPullsTheBallBack() throws Exception {
		start(new ItemStack(mod_WeaponMod.dynamite, 1), new ItemStack(mod_WeaponMod.flailSteel, 1));
		player.useItem();
		server.tick(1);
		assertTrue(base().dynamiteFuse > 0);
		player.inventory.itemInHandIndex = 1;
		server.tick(1);
		// One tick after the held slot changes, the fuse reads -1.
		assertEquals(-1, base().dynamiteFuse);
		player.useItem();
		player.inventory.itemInHandIndex = 0;
		server.tick(1);
		// Changing the hand away from the thrown flail sends at least one packet of type 6 on the
		// next tick.
		assertFalse(packets(6).isEmpty());
	}
}
