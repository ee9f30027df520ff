/*
 * Bukkit plugin entry point that registers a quit listener on enable and, on disable, hands each
 * online player's flail back to them. Both paths reach per-player state through the PlayerAPI base
 * that getPBase looks up.
 */
package ralnetor.balkonsremaster.bukkit;

import ralnetor.balkonsremaster.bukkit.listener.BalkonPlayerListener;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import net.minecraft.server.PlayerAPI;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

public class BalkonsPlugin extends JavaPlugin {

	@Override
	public void onDisable() {
		for(Player p : this.getServer().getOnlinePlayers()){
			PlayerBaseBalkonsRemastered pBase = getPBase(p);
			// currentFlail is null when the player has no flail out, so only players holding one
			// are touched.
			if(pBase.currentFlail != null){
				pBase.currentFlail.returnToOwner(pBase.player);
			}
		}
	}

	@Override
	public void onEnable() {
		BalkonPlayerListener listener = new BalkonPlayerListener(this);
		// The listener is registered only for PLAYER_QUIT, at normal priority.
		this.getServer().getPluginManager().registerEvent(Event.Type.PLAYER_QUIT, listener, Event.Priority.Normal, this);
	}
	
	public PlayerBaseBalkonsRemastered getPBase(Player player){
		// Throws ClassCastException if the player object is not a CraftPlayer, or if the returned
		// base is not this class.
		return (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase(((CraftPlayer) player).getHandle(), PlayerBaseBalkonsRemastered.class);
	}

}
