package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a crossbow bolt
 */
public interface CrossbowBolt {
}
