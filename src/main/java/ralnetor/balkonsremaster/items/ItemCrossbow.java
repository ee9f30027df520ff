/*
 * Crossbow that fires an EntityCrossbowBolt through the IReloadable contract. The use handler a
 * needs isLoaded to report true and the inventory call on the bolt id to return true; it then
 * spawns the bolt, raises the view by 3 and calls itemstack.b(0). cycleReload receives a running
 * count, tilts the view at count 1, and at getReloadTime() plays a click and calls itemstack.b(1).
 * Each pitch change is made on the player and also sent through PacketManager.changePlayerPitch
 * with the same amount.
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntityCrossbowBolt;
import ralnetor.balkonsremaster.items.util.IReloadable;
import ralnetor.balkonsremaster.network.PacketManager;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

public class ItemCrossbow extends Item implements IReloadable
{

	public ItemCrossbow(int i, EnumToolMaterial enumtoolmaterial)
	{
		super(i);
		// The material argument is ignored.
		maxStackSize = 1;
		
	}
	

    public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
        if(isLoaded(itemstack))
        {
			if(entityplayer.inventory.b(mod_WeaponMod.bolt.id))
			{
				PacketManager.makeSound(entityplayer, "random.bow", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.8F));
				
				// The third argument is 0.5F when sneaking and 2.0F otherwise.
				if(entityplayer.isSneaking())
					world.addEntity(new EntityCrossbowBolt(world, entityplayer, 0.5F));
				else
					world.addEntity(new EntityCrossbowBolt(world, entityplayer, 2.0F));
				
				// The local pitch and the packet use the same amount, so both sides see the same
				// 3-degree kick.
				entityplayer.pitch -= 3.0F;
				PacketManager.changePlayerPitch(entityplayer, 3.0F);
				itemstack.b(0);
			}
			else
			{
				// With no bolt, a click plays and the b(0) call is skipped.
				PacketManager.makeSound(entityplayer, "random.click", 1.0F, 1.25F);
			}
        }
        
        return itemstack;
    }

	@Override
	public void cycleReload(ItemStack itemstack, int reload, EntityHuman entityplayer) 
	{
		// This branch is checked first, so if getReloadTime() returned 1 the else-if would never
		// run and b(1) would never be called.
		if(reload == 1)
		{
			entityplayer.pitch -= 2.0F;
			PacketManager.changePlayerPitch(entityplayer, 2.0F);
		}
		else if(reload == getReloadTime())
		{
			entityplayer.w();
			PacketManager.swingItem(entityplayer);
			PacketManager.makeSound(entityplayer, "random.click", 1.0F, 1.0F / (b.nextFloat() * 0.2F + 1.1F));

			itemstack.b(1);
		}
	}

	
}
