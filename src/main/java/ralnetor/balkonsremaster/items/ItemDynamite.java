/*
 * Gives dynamite a two-press use. The first use stores a random fuse in the player's
 * PlayerBaseBalkonsRemastered, found through PlayerAPI. The next use hands that fuse to a spawned
 * EntityDynamite and resets it. A fuse of -1 marks that nothing is lit.
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntityDynamite;
import ralnetor.balkonsremaster.network.PacketManager;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.PlayerAPI;
import net.minecraft.server.World;

public class ItemDynamite extends Item
{
	public ItemDynamite(int i)
	{
		super(i);
	}
	
	public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
		// The cast to EntityPlayer throws ClassCastException if the user is another kind of
		// EntityHuman.
		PlayerBaseBalkonsRemastered playerBase = (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase((EntityPlayer)entityplayer, PlayerBaseBalkonsRemastered.class);
		
		if(playerBase.dynamiteFuse == -1)
		{
			// The fuse is 60 plus nextInt(10); for example, nextInt returning 3 gives 63.
			playerBase.dynamiteFuse = b.nextInt(10) + 60;
			PacketManager.makeSound(entityplayer, "random.fuse", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.8F)); 
		}
		else
		{
			throwDynamite(world, entityplayer, playerBase);
		}
		
		return itemstack;
    }
	
	private void throwDynamite(World world, EntityHuman entityplayer, PlayerBaseBalkonsRemastered playerBase)
	{
		System.out.println(playerBase.dynamiteFuse);
		
		// The entity is spawned only when the inventory call on this item's id returns true.
		if(entityplayer.inventory.b(this.id))
		{
			world.addEntity(new EntityDynamite(world, entityplayer, playerBase.dynamiteFuse));
		}
		
		// The fuse is reset even when no dynamite was spawned, so the next use lights a new one.
		playerBase.dynamiteFuse = -1;
	}
}
