// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public abstract class PlayerBase {
	public EntityPlayer player;

	// sets the player before a subclass's field initialisers run
	public PlayerBase(EntityPlayer player) {
		this.player = player;
	}

	public boolean onLivingUpdate() {
		return false;
	}

	public boolean onDeath(Entity killer) {
		return false;
	}
}
