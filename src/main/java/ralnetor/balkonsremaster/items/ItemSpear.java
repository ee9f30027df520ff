/*
 * Use handler that throws the spear. It plays a sound, spawns an EntitySpear carrying the stack's
 * data and the material, and hands back new ItemStack(this, 0) in place of the held stack. Melee
 * stats come from ItemWeaponMod.
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntitySpear;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

public class ItemSpear extends ItemWeaponMod
{
	private EnumToolMaterial enumToolMaterial; 
	
	public ItemSpear(int i, EnumToolMaterial enumtoolmaterial, int durabilityBase, int durabilityMultiplier, int damageBase, int damageMultiplier,
	   float strengthVsBlock, float knockBack, int entityDamage, int blockDamage) 
	{
		super(i, enumtoolmaterial, durabilityBase, durabilityMultiplier, damageBase, damageMultiplier, strengthVsBlock, knockBack, entityDamage, blockDamage);
		// The material is kept here because ItemWeaponMod does not store it, and the thrown entity
		// is given it.
		enumToolMaterial = enumtoolmaterial;
	}
	
	public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
		world.makeSound(entityplayer, "random.bow", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.8F));
		// The spawn is not guarded by world.isStatic, so it runs on every call to a.
		world.addEntity(new EntitySpear(world, entityplayer, itemstack.getData(), enumToolMaterial));
		
		// The caller always gets a new stack made with 0 instead of the one that was thrown.
		return new ItemStack(this, 0);
    }
}
