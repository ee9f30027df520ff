package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a musket ball
 */
public interface MusketBullet {
}
