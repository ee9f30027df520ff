// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class PlayerAPI {
	private static final List<Class> playerBaseClasses = new ArrayList<Class>();

	public static void RegisterPlayerBase(Class playerBaseClass) {
		if (!playerBaseClasses.contains(playerBaseClass))
			playerBaseClasses.add(playerBaseClass);
	}

	// gives a joining player one base of each registered class
	public static void playerInit(EntityPlayer player) throws ReflectiveOperationException {
		for (Class playerBaseClass : playerBaseClasses)
			player.playerBases.add((PlayerBase) playerBaseClass.getConstructor(EntityPlayer.class).newInstance(player));
	}

	public static PlayerBase getPlayerBase(EntityPlayer player, Class playerBaseClass) {
		for (PlayerBase base : player.playerBases)
			if (playerBaseClass.isInstance(base))
				return base;
		return null;
	}

	public static void onLivingUpdate(EntityPlayer player) {
		for (PlayerBase base : player.playerBases)
			base.onLivingUpdate();
	}

	public static void onDeath(EntityPlayer player, Entity killer) {
		for (PlayerBase base : player.playerBases)
			base.onDeath(killer);
	}
}
