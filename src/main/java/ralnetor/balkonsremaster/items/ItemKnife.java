/*
 * Use handler that throws the knife. It plays a sound, spawns an EntityKnife carrying the stack's
 * data and the material, and hands back new ItemStack(this, 0) in place of the held stack. Melee
 * stats come from ItemWeaponMod.
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntityKnife;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

/**
 * Weapon item for the knife, can be thrown
 *
 */
public class ItemKnife extends ItemWeaponMod
{
	private EnumToolMaterial enumToolMaterial; 
	
	public ItemKnife(int i, EnumToolMaterial enumtoolmaterial, int durabilityBase, int durabilityMultiplier, int damageBase, int damageMultiplier,
	   float strengthVsBlock, float knockBack, int entityDamage, int blockDamage) 
	{
		super(i, enumtoolmaterial, durabilityBase, durabilityMultiplier, damageBase, damageMultiplier, strengthVsBlock, knockBack, entityDamage, blockDamage);
		// The material is kept here because ItemWeaponMod does not store it, and the thrown entity
		// is given it.
		enumToolMaterial = enumtoolmaterial;
	}
	
	public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
		// The sound plays before the isStatic check, so it runs in either case.
		world.makeSound(entityplayer, "random.bow", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.8F));
		
		// The entity is spawned only when world.isStatic is false.
		if(!world.isStatic)
		{
			world.addEntity(new EntityKnife(world, entityplayer, itemstack.getData(), enumToolMaterial));
		}
		
		// The original stack is never returned; the caller always gets a new one made with 0,
		// whatever the data was.
		return new ItemStack(this, 0);
    }
}
