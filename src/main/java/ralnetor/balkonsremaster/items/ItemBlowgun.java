/*
 * Runs a single-item blowgun through the IReloadable contract. cycleReload is fed a reload count,
 * and when that count equals getReloadTime() it plays a click, sends a swing packet and calls
 * itemstack.b(1). The use handler a acts only when isLoaded reports true. A shot needs the
 * inventory call on the dart id to return true; it then spawns an EntityBlowgunDart and calls
 * itemstack.b(0).
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntityBlowgunDart;
import ralnetor.balkonsremaster.items.util.IReloadable;
import ralnetor.balkonsremaster.network.PacketManager;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

public class ItemBlowgun extends Item implements IReloadable
{

	public ItemBlowgun(int i, EnumToolMaterial enumtoolmaterial)
	{
		super(i);
		// Stack size is capped at one, and the material argument is ignored.
		maxStackSize = 1;
		
	}
	
	/**
	 * Advances the reload; the blowgun is loaded once the reload time is reached
	 */
	public void cycleReload(ItemStack itemstack, int reload, EntityHuman entityplayer)
	{
		// Only the exact count getReloadTime() does anything, and every other count passes
		// through. Pitch example: if nextFloat returns 0.5, the click plays at 1/(0.1+1.1), about
		// 0.83.
		if(reload == getReloadTime())
		{
			PacketManager.makeSound(entityplayer, "random.click", 1.0F, 1.0F / (b.nextFloat() * 0.2F + 1.1F));
			PacketManager.swingItem(entityplayer);
			entityplayer.w();
			itemstack.b(1);
		}
	}
	
	/**
	 * Shoots a dart if the blowgun is loaded and a dart is in the inventory
	 */
	public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
        if(isLoaded(itemstack))
        {
        	if(entityplayer.inventory.b(mod_WeaponMod.dart.id))
        	{
				// Pitch is 1/(r*0.2+0.5) for nextFloat value r, so r of 0.5 gives about 1.67.
				PacketManager.makeSound(entityplayer, "random.bow", 1.0F, 1.0F / (b.nextFloat() * 0.2F + 0.5F));
				world.addEntity(new EntityBlowgunDart(world, entityplayer));	
				// This b(0) call pairs with the b(1) call made in cycleReload.
				itemstack.b(0);

        	}
        	else
        	{
				// Without a dart the same sound plays, but no dart is spawned and the stack is
				// left untouched.
				PacketManager.makeSound(entityplayer, "random.bow", 1.0F, 1.0F / (b.nextFloat() * 0.2F + 0.5F));
        	}
        }
        
        return itemstack;
    }

}
