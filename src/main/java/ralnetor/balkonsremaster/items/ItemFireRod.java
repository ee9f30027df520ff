/*
 * Melee weapon that reuses ItemWeaponMod for durability, damage and knockback, allows stacks of
 * four, and adds burn time to the first living argument on each hit.
 */
package ralnetor.balkonsremaster.items;

import net.minecraft.server.EntityLiving;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;

public class ItemFireRod extends ItemWeaponMod 
{
	 public ItemFireRod(int i, EnumToolMaterial enumtoolmaterial, int durabilityBase, int durabilityMultiplier, int damageBase, int damageMultiplier, float strengthVsBlock, float knockBack, int entityDamage, int blockDamage) 
	 {
		  super(i, enumtoolmaterial, durabilityBase, durabilityMultiplier, damageBase, damageMultiplier, strengthVsBlock, knockBack, entityDamage, blockDamage);
		  // This runs after super, which sets the stack size to one, so the value of four wins.
		  maxStackSize = 4;
	 }
	  public boolean a(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
	  {
		   super.a(itemstack, entityliving, entityliving1);
		   // The 120 is added after the base knockback and wear, so repeated hits stack: starting
		   // from 0, two hits give 240.
		   entityliving.fireTicks += 120;
		   return true;
	  }

}
