package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a flail
 */
public interface Flail extends MaterialSubtype {
	
}
