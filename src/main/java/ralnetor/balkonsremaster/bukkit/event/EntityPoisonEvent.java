/*
 * Carries a poisoning from a shooter to a victim through the event system; listeners can change
 * how many ticks the poison lasts or cancel it through the mutable fields.
 */
package ralnetor.balkonsremaster.bukkit.event;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityPoisonEvent extends Event implements Cancellable {

    private static final long serialVersionUID = 1L;
    private boolean cancelled = false;
    private final LivingEntity shooter;
    private final LivingEntity victim;
    /**
     * The initial 0 is always overwritten by the constructor, and setPoisonTicks takes any int
     * with no range check.
     */
    private int poisonTicks = 0;

    public EntityPoisonEvent(LivingEntity shooter, LivingEntity victim, int poisonTicks) {
	super("BalkonsPoison");
	this.shooter = shooter;
	this.victim = victim;
	this.poisonTicks = poisonTicks;
    }

    public int getPoisonTicks() {
	return poisonTicks;
    }

    public void setPoisonTicks(int poisonTicks) {
	this.poisonTicks = poisonTicks;
    }

    public LivingEntity getShooter() {
	return shooter;
    }

    public LivingEntity getVictim() {
	return victim;
    }

    @Override
    public boolean isCancelled() {
	return cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
	this.cancelled = cancelled;
    }
}
