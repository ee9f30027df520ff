/*
 * On player quit, any flail the player still has out is sent back to them; their per-player state
 * comes from the plugin.
 */
package ralnetor.balkonsremaster.bukkit.listener;

import ralnetor.balkonsremaster.bukkit.BalkonsPlugin;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerQuitEvent;

public class BalkonPlayerListener extends PlayerListener {

    private BalkonsPlugin plugin;

    public BalkonPlayerListener(BalkonsPlugin plugin) {
	this.plugin = plugin;
    }

    @Override
    public void onPlayerQuit(PlayerQuitEvent event) {
	// The result is dereferenced without a null check, so the lookup must yield a base for every
	// quitting player.
	PlayerBaseBalkonsRemastered playerBase = getPlayerBase(event);

	// A null flail means nothing is out, so nothing is returned.
	if (playerBase.currentFlail != null) {
	    playerBase.currentFlail.returnToOwner(playerBase.player);
	}
    }

    private PlayerBaseBalkonsRemastered getPlayerBase(PlayerEvent event) {
	return plugin.getPBase(event.getPlayer());
    }
}
