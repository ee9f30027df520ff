/*
 * Base melee weapon item. The constructor derives durability and attack damage from a tool
 * material with base-plus-multiplier formulas and stores knockback, block strength and per-use
 * wear amounts. The overrides return the fixed strength for every block, apply knockback and wear
 * when hitting an entity, apply wear when breaking a block, and return the stored damage for any
 * entity. ItemFlail and ItemMusket replace the wear calls with damageItem.
 */
package ralnetor.balkonsremaster.items;

import net.minecraft.server.Block;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_WeaponMod;

public class ItemWeaponMod extends Item
{
	
	/**
	 * This is the damage returned by a(Entity).
	 */
	protected int weaponDamage;

	/**
	 * Knockback strength; an exact 0.0F skips the knockBack call.
	 */
	protected float fKnockBack;
	/**
	 * Returned by a(ItemStack, Block) for every block.
	 */
	protected float fStrVsBlock;
	
	//Interactions with entities(mobs)
	protected int intEntityDamage;
	//Interactions with blocks, when block is broken
	protected int intBlockDamage;
	
	public ItemWeaponMod(int i, EnumToolMaterial enumtoolmaterial, int durabilityBase, int durabilityMultiplier, int damageBase, int damageMultiplier, float strengthVsBlock, float knockBack, int entityDamage, int blockDamage) {
        super(i);
        maxStackSize = 1;
        // The value passed to d is durabilityBase + material.a() * durabilityMultiplier. ItemFlail
        // passes 0 and 1, so its value equals material.a().
        d(durabilityBase + enumtoolmaterial.a() * durabilityMultiplier);
        // Damage is damageBase + material.c() * damageMultiplier; for example, 4 and 2 with a c()
        // of 3 give 10.
        weaponDamage = damageBase + enumtoolmaterial.c() * damageMultiplier;
        fStrVsBlock = strengthVsBlock;
        fKnockBack = knockBack;
        intEntityDamage = entityDamage;
        intBlockDamage = blockDamage;
    }

	public float a(ItemStack itemstack, Block block)
	{
		return fStrVsBlock;
	}

	public boolean a(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
	{
		if(fKnockBack != 0.0F)
			mod_WeaponMod.knockBack(entityliving, entityliving1, fKnockBack);
		
		// Wear of intEntityDamage is applied whether or not knockback ran.
		itemstack.damage(intEntityDamage, entityliving1);
		return true;
	}

	public boolean a(ItemStack itemstack, int i, int j, int k, int l, EntityLiving entityliving)
	{
		// Wear is intBlockDamage whatever the block or its coordinates.
		itemstack.damage(intBlockDamage, entityliving);
		return true;
	}

	public int a(Entity entity)
	{
		// Every entity gets the same damage.
		return weaponDamage;
	}
	
}
