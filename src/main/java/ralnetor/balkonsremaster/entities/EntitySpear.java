/*
 * Runs a thrown spear built like EntityKnife: the constructor takes the wear and material, derives
 * damage as 3 + 2 × emt.c() and max durability from emt.a(), and b and a carry these through NBT.
 * pickup returns the matching spear stack. Unlike the knife, it launches with 0.8F and 6F, takes 1
 * wear per hit, and plays random.drr both on entity hits and on ground hits, where arrowShake is
 * set to 7.
 */
package ralnetor.balkonsremaster.entities;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

public class EntitySpear extends AbstractBalkonProjectile {
	/**
	 * Accumulated wear, copied into the pickup stack's damage value.
	 */
	private int intCurrentDamage;
	private int intMaxDamage;
	private int intWeaponDamage;
	public EnumToolMaterial enumToolMaterial;
	public boolean beenInTile;

	public EntitySpear(World world) {
		super(world);
	}

	public EntitySpear(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntitySpear(World world, EntityLiving entityliving, int durability, EnumToolMaterial emt) {
		super(world, entityliving);

		intMaxDamage = emt.a();
		intWeaponDamage = 3 + emt.c() * 2;

		intCurrentDamage = durability;

		enumToolMaterial = emt;

		setArrowHeading(motX, motY, motZ, 0.8F, 6F);
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("damage", intWeaponDamage);
		nbttagcompound.a("durability", intCurrentDamage);
		nbttagcompound.a("maxDurability", intMaxDamage);

		// The ordinal is read back through EnumToolMaterial.values(), so the enum order must not
		// change between saving and loading.
		nbttagcompound.a("material", enumToolMaterial.ordinal());
	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {
		super.a(nbttagcompound);
		intWeaponDamage = nbttagcompound.e("damage");
		intCurrentDamage = nbttagcompound.e("durability");
		intMaxDamage = nbttagcompound.e("maxDurability");

		enumToolMaterial = EnumToolMaterial.values()[nbttagcompound.e("material")];
	}

	@Override
	public ItemStack pickup() {
		// Maps each of the five materials to its spear, carrying the wear as the stack's damage
		// value.
		ItemStack itemstack = new ItemStack(mod_WeaponMod.knifeWood, 1, intCurrentDamage);

		if (enumToolMaterial == EnumToolMaterial.WOOD) {
			itemstack = new ItemStack(mod_WeaponMod.spearWood, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.STONE) {
			itemstack = new ItemStack(mod_WeaponMod.spearStone, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.IRON) {
			itemstack = new ItemStack(mod_WeaponMod.spearSteel, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.DIAMOND) {
			itemstack = new ItemStack(mod_WeaponMod.spearDiamond, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.GOLD) {
			itemstack = new ItemStack(mod_WeaponMod.spearGold, 1, intCurrentDamage);
		}

		return itemstack;
	}

	@Override
	public void hitGround() {
		world.makeSound(this, "random.drr", 1.0F, 1.2F / ((this.random.nextFloat() * 0.2F) + 0.9F));
		// This is a longer arrowShake than the musket ball's 1.
		this.arrowShake = 7;
	}

	@Override
	public void hitEntity(Entity entity) {
		// Each hit adds one wear: with max 10, wear 10 becomes 11 and the spear dies, while wear 9
		// becomes exactly 10 and survives. A surviving spear gets a random velocity of up to 0.2
		// either way per axis.
		intCurrentDamage = intCurrentDamage + 1;
		if (intCurrentDamage > intMaxDamage) {
			die();
		} else {
			setVelocity((0.2D * random.nextDouble()) - (0.2D * random.nextDouble()),
					(0.2D * random.nextDouble()) - (0.2D * random.nextDouble()),
					(0.2D * random.nextDouble()) - (0.2D * random.nextDouble()));
		}

		// The sound plays whether or not the spear was just destroyed.
		world.makeSound(this, "random.drr", 1.0F, 1.2F / ((this.random.nextFloat() * 0.2F) + 0.9F));
	}

	@Override
	public int damage() {
		return intWeaponDamage;
	}

	@Override
	public boolean killOnHit() {
		return false;
	}
}
