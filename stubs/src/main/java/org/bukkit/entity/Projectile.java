// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit.entity;

public interface Projectile extends Entity {
	LivingEntity getShooter();

	void setShooter(LivingEntity shooter);

	boolean doesBounce();

	void setBounce(boolean doesBounce);
}
