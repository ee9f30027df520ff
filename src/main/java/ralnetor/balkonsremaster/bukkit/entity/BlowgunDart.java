package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a blowgun dart
 */
public interface BlowgunDart {
}
