/*
 * Checks that the plugin sends one pull packet, type 6, and sets the thrown flail ball moving back
 * toward its owner, both when the owner quits and when the server stops.
 */
package ralnetor.balkonsremaster.bukkit;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;

import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_WeaponMod;

public class BalkonsPluginTest extends ServerFixture {
	/**
	 * A ball is thrown away from the player, which then stands 3 blocks behind it.
	 */
	private void throwBall() throws Exception {
		start(new ItemStack(mod_WeaponMod.flailSteel, 1));
		player.useItem();
		// The owner now stands at z -2.5, behind the ball, so a pull shows as negative motZ.
		player.setPosition(0.5D, 64D, -2.5D);
	}

	@Test
	public void pluginOfPluginYmlPullsTheBallBackWhenItsOwnerQuits() throws Exception {
		throwBall();
		server.quit(player);
		assertEquals(1, packets(6).size());
		assertTrue(base().currentFlail.motZ < 0);
	}

	@Test
	public void disablingThePluginPullsEveryBallBack() throws Exception {
		throwBall();
		server.stop();
		assertEquals(1, packets(6).size());
		assertTrue(base().currentFlail.motZ < 0);
	}
}
