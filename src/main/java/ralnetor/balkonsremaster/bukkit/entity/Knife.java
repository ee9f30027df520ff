package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a knife
 */
public interface Knife extends MaterialSubtype {
	
}
