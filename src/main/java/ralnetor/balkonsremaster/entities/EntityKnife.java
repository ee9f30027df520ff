/*
 * Runs a thrown knife that keeps its item's wear and material, so it can be picked back up as the
 * same knife. The long constructor takes max durability from emt.a() and hit damage as 3 + 2 ×
 * emt.c(). b and a carry these values and the material through NBT, pickup rebuilds the matching
 * knife stack, and hitEntity adds wear.
 */
package ralnetor.balkonsremaster.entities;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

public class EntityKnife extends AbstractBalkonProjectile {
	/**
	 * Accumulated wear; it becomes the pickup stack's damage value and rises by 2 with each entity
	 * hit.
	 */
	private int intCurrentDamage;
	private int intMaxDamage;
	private int intWeaponDamage;
	public EnumToolMaterial enumToolMaterial;
	public boolean beenInTile;

	public EntityKnife(World world) {
		super(world);
	}

	public EntityKnife(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityKnife(World world, EntityLiving entityliving, int durability, EnumToolMaterial emt) {
		super(world, entityliving);

		intMaxDamage = emt.a();
		// For example, a material whose c() is 2 gives 3 + 4 = 7.
		intWeaponDamage = 3 + emt.c() * 2;

		intCurrentDamage = durability;

		enumToolMaterial = emt;

		setArrowHeading(motX, motY, motZ, 1F, 3F);
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("damage", intWeaponDamage);
		nbttagcompound.a("durability", intCurrentDamage);
		nbttagcompound.a("maxDurability", intMaxDamage);

		// The material is saved as its enum ordinal, so reordering EnumToolMaterial changes the
		// material of saved knives, and an out-of-range number makes a() throw.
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
		// Wear carries over as the stack damage; a material outside the five listed keeps the
		// wooden knife.
		ItemStack itemstack = new ItemStack(mod_WeaponMod.knifeWood, 1, intCurrentDamage);

		if (enumToolMaterial == EnumToolMaterial.WOOD) {
			itemstack = new ItemStack(mod_WeaponMod.knifeWood, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.STONE) {
			itemstack = new ItemStack(mod_WeaponMod.knifeStone, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.IRON) {
			itemstack = new ItemStack(mod_WeaponMod.knifeSteel, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.DIAMOND) {
			itemstack = new ItemStack(mod_WeaponMod.knifeDiamond, 1, intCurrentDamage);
		} else if (enumToolMaterial == EnumToolMaterial.GOLD) {
			itemstack = new ItemStack(mod_WeaponMod.knifeGold, 1, intCurrentDamage);
		}

		return itemstack;
	}

	@Override
	public void hitEntity(Entity entity) {
		// Past the maximum the knife is destroyed: with max 10, wear 9 becomes 11 and dies, while
		// wear 8 becomes exactly 10 and survives. A surviving knife gets a random velocity of up
		// to 0.2 either way on each axis.
		intCurrentDamage = intCurrentDamage + 2;
		if (intCurrentDamage > intMaxDamage) {
			die();
		} else {
			setVelocity((0.2D * random.nextDouble()) - (0.2D * random.nextDouble()),
					(0.2D * random.nextDouble()) - (0.2D * random.nextDouble()),
					(0.2D * random.nextDouble()) - (0.2D * random.nextDouble()));
		}
	}

	@Override
	public boolean killOnHit() {
		return false;
	}

	@Override
	public int damage() {
		return intWeaponDamage;
	}

	@Override
	public void hitGround() {
	}
}
