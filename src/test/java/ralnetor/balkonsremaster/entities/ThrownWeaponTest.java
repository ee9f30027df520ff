/*
 * Tests thrown knives and spears: a hit, landing and pickup with wear carried over, breaking past
 * the maximum, a save and load round trip, and the CraftKnife view that plugins see.
 */
package ralnetor.balkonsremaster.entities;

import static org.junit.Assert.*;

import org.junit.Test;

import ralnetor.balkonsremaster.ServerFixture;
import ralnetor.balkonsremaster.bukkit.craftbukkit.CraftKnife;

import net.minecraft.server.EntityLiving;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.mod_WeaponMod;

import org.bukkit.entity.LivingEntity;

public class ThrownWeaponTest extends ServerFixture {
	/**
	 * Throws the held weapon at a target 3 blocks ahead, then walks the player over it where it
	 * landed; the target is gone after the first hit and the player stands aside meanwhile.
	 */
	private ItemStack throwHitAndPickUp(Item weapon, int wear, int health) throws Exception {
		// The stack's data is the wear the thrown weapon carries.
		start(new ItemStack(weapon, 1, wear));
		EntityLiving target = target(0.5D, 3.5D);
		player.useItem();
		assertNull(player.G());
		AbstractBalkonProjectile thrown = (AbstractBalkonProjectile) newest();
		tickUntil(() -> target.health < 10, 20);
		assertEquals(health, target.health);
		// The target goes so the weapon cannot hit it twice, and the player steps 30 blocks off so
		// it cannot pick the weapon up before it lands.
		target.die();
		player.setPosition(30D, 64D, 30D);
		tickUntil(() -> thrown.inGround, 100);
		// Standing on the landing spot lets the grounded weapon be picked up on a later tick.
		player.setPosition(thrown.locX, 64D, thrown.locZ);
		tickUntil(() -> player.G() != null, 20);
		assertTrue(thrown.dead);
		return player.G();
	}

	@Test
	public void knifeHurtsLandsAndComesBackWithItsWear() throws Exception {
		ItemStack knife = throwHitAndPickUp(mod_WeaponMod.knifeStone, 5, 10 - (3 + 2 * 1));
		assertEquals(mod_WeaponMod.knifeStone.id, knife.id);
		// Thrown at wear 5 and back at 7; the spear below goes from 0 to 1.
		assertEquals(5 + 2, knife.getData());
	}

	@Test
	public void spearComesBackAsTheSameSpear() throws Exception {
		ItemStack spear = throwHitAndPickUp(mod_WeaponMod.spearDiamond, 0, 10 - (3 + 2 * 3));
		assertEquals(mod_WeaponMod.spearDiamond.id, spear.id);
		assertEquals(1, spear.getData());
	}

	@Test
	public void knifeBreaksOnAHitPastItsMaximum() throws Exception {
		start();
		// Wear 58 on a wood knife: this one hit takes it past its maximum, so it dies.
		EntityKnife knife = new EntityKnife(world, player, 58, EnumToolMaterial.WOOD);
		knife.hitEntity(target(0.5D, 3.5D));
		assertTrue(knife.dead);
	}

	@Test
	public void savedKnifeKeepsDamageWearMaximumAndMaterial() throws Exception {
		start();
		NBTTagCompound saved = world.saveEntity(new EntityKnife(world, player, 12, EnumToolMaterial.DIAMOND));
		// A loaded knife has no owner, so its shooter is null, while damage, maximum, material and
		// wear survive the round trip.
		EntityKnife loaded = (EntityKnife) world.loadEntity(saved);
		NBTTagCompound again = world.saveEntity(loaded);
		assertEquals(3 + 2 * 3, loaded.damage());
		assertEquals(1561, again.e("maxDurability"));
		assertEquals(mod_WeaponMod.knifeDiamond.id, loaded.pickup().id);
		assertEquals(12, loaded.pickup().getData());
		assertEquals(EnumToolMaterial.DIAMOND, ((CraftKnife) loaded.getBukkitEntity()).getMaterial());
		assertNull(((CraftKnife) loaded.getBukkitEntity()).getShooter());
	}

	@Test
	public void thrownKnifeShowsPluginsItsMaterialAndShooter() throws Exception {
		start(new ItemStack(mod_WeaponMod.knifeGold, 1));
		player.useItem();
		CraftKnife knife = (CraftKnife) newest().getBukkitEntity();
		assertEquals(EnumToolMaterial.GOLD, knife.getMaterial());
		assertSame(player.getBukkitEntity(), knife.getShooter());
		EntityLiving target = target(0.5D, 3.5D);
		// setShooter writes through to the entity's owner field.
		knife.setShooter((LivingEntity) target.getBukkitEntity());
		assertSame(target, ((EntityKnife) knife.getHandle()).owner);
	}
}
