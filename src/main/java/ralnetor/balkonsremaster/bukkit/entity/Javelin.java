package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a javelin
 */
public interface Javelin {
}
