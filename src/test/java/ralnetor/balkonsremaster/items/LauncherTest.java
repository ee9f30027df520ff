/*
 * Drives the musket, crossbow and blowgun through reload ticks, a right click and the shot's
 * flight on the fixture's server. Each test checks the held stack's data, the player's pitch, the
 * ammunition slot, the newest entity and the packets sent. Each test builds its own scene with
 * start and target before ticking. poisonWith also registers a custom-event listener, so the
 * dart's poison event can be cancelled or rewritten before it takes hold.
 */
package ralnetor.balkonsremaster.items;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;
import ralnetor.balkonsremaster.bukkit.entity.MusketBullet;
import ralnetor.balkonsremaster.bukkit.event.EntityPoisonEvent;
import ralnetor.balkonsremaster.entities.EntityBlowgunDart;
import ralnetor.balkonsremaster.entities.EntityCrossbowBolt;
import ralnetor.balkonsremaster.entities.EntityMusketBullet;

import net.minecraft.server.EntityLiving;
import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_WeaponMod;

import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;

public class LauncherTest extends ServerFixture {
	@Test
	public void musketReloadsFiresRecoilsAndWears() throws Exception {
		ItemStack musket = new ItemStack(mod_WeaponMod.musket, 1);
		start(musket, new ItemStack(mod_WeaponMod.bullet, 1));
		EntityLiving target = target(0.5D, 3.5D);
		server.tick(1);
		assertEquals(-5F, player.pitch, 0F);
		server.tick(48);
		assertEquals(0, musket.getData());
		server.tick(1);
		// The fiftieth tick (1 + 48 + 1) turns the data from 0 to 0x4000, the loaded mark, and the
		// low bits are left for wear.
		assertEquals(0x4000, musket.getData());
		player.useItem();
		// The one bullet in slot 1 was used up, so InventoryPlayer.b emptied the slot.
		assertNull(player.inventory.items[1]);
		assertTrue(newest().getBukkitEntity() instanceof MusketBullet);
		assertEquals(-15F, player.pitch, 0F);
		// Firing clears the 0x4000 mark and leaves 4 wear in the low bits.
		assertEquals(4, musket.getData());
		server.tick(1);
		// The target starts at 10 health, the EntityLiving default, and one tick of the bullet's
		// flight brings it to 0.
		assertEquals(0, target.health);
	}

	@Test
	public void loadedMusketWithoutABulletOnlyClicks() throws Exception {
		ItemStack musket = new ItemStack(mod_WeaponMod.musket, 1, 0x4000);
		start(musket);
		player.useItem();
		assertEquals(0x4000, musket.getData());
		// Without a bullet the loaded mark stays, and only the click sound goes out, named in the
		// packet's first string.
		assertEquals("random.click", packets(7).get(0).dataString[0]);
		assertFalse(newest() instanceof EntityMusketBullet);
	}

	@Test
	public void crossbowReloadsAndFiresABolt() throws Exception {
		ItemStack crossbow = new ItemStack(mod_WeaponMod.crossbow, 1);
		start(crossbow, new ItemStack(mod_WeaponMod.bolt, 1));
		EntityLiving target = target(0.5D, 3.5D);
		server.tick(1);
		assertEquals(-2F, player.pitch, 0F);
		server.tick(24);
		// 1 + 24 = 25 ticks bring the crossbow's data from 0 to 1.
		assertEquals(1, crossbow.getData());
		player.useItem();
		assertNull(player.inventory.items[1]);
		assertEquals(-5F, player.pitch, 0F);
		assertTrue(newest() instanceof EntityCrossbowBolt);
		server.tick(1);
		// The bolt takes 8 of the target's 10 health.
		assertEquals(10 - 8, target.health);
		server.tick(24);
		// 25 ticks after the shot the data reads 1 again, the same span as the first reload.
		assertEquals(1, crossbow.getData());
	}

	@Test
	public void crossbowWithoutABoltOnlyClicks() throws Exception {
		ItemStack crossbow = new ItemStack(mod_WeaponMod.crossbow, 1, 1);
		start(crossbow);
		player.useItem();
		assertEquals(1, crossbow.getData());
		assertEquals("random.click", packets(7).get(0).dataString[0]);
	}

	@Test
	public void blowgunReloadsAndItsDartPoisons() throws Exception {
		ItemStack blowgun = new ItemStack(mod_WeaponMod.blowgun, 1);
		start(blowgun, new ItemStack(mod_WeaponMod.dart, 1));
		EntityLiving target = target(0.5D, 3.5D);
		server.tick(25);
		assertEquals(1, blowgun.getData());
		player.useItem();
		assertNull(player.inventory.items[1]);
		assertTrue(newest() instanceof EntityBlowgunDart);
		// Waits at most 10 ticks for the dart to land.
		tickUntil(() -> target.sickness != 0, 10);
		assertEquals(100, target.sickness);
		// The poison packet carries the target's id and the 100 poison ticks.
		assertArrayEquals(new int[] { target.id, 100 }, packets(13).get(0).dataInt);
		EntityLiving other = target(-1.5D, 3.5D);
		// A dart made directly, not fired, still poisons for the same 100 ticks on a hit.
		new EntityBlowgunDart(world).hitEntity(other);
		assertEquals(100, other.sickness);
	}

	private EntityLiving poisonWith(CustomEventListener listener) throws Exception {
		// Data 1 starts the blowgun loaded, as after its 25-tick reload, so it can fire with no
		// ticks passing.
		start(new ItemStack(mod_WeaponMod.blowgun, 1, 1), new ItemStack(mod_WeaponMod.dart, 1));
		server.server.getPluginManager().registerEvent(Event.Type.CUSTOM_EVENT, listener, Event.Priority.Normal, null);
		EntityLiving target = target(0.5D, 3.5D);
		player.useItem();
		// Health under 10 shows that the dart's hit landed, so the poison event has already been
		// called.
		tickUntil(() -> target.health < 10, 10);
		return target;
	}

	@Test
	public void pluginsCanCancelOrChangeThePoison() throws Exception {
		EntityLiving cancelled = poisonWith(new CustomEventListener() {
			@Override
			public void onCustomEvent(Event event) {
				((EntityPoisonEvent) event).setCancelled(true);
			}
		});
		// The dart's 1 damage still lands, but a cancelled event leaves no sickness and sends no
		// poison packet.
		assertEquals(9, cancelled.health);
		assertEquals(0, cancelled.sickness);
		assertTrue(packets(13).isEmpty());
		EntityLiving changed = poisonWith(new CustomEventListener() {
			@Override
			public void onCustomEvent(Event event) {
				((EntityPoisonEvent) event).setPoisonTicks(40);
			}
		});
		// The listener's 40 replaces the default 100 poison ticks.
		assertEquals(40, changed.sickness);
	}
}
