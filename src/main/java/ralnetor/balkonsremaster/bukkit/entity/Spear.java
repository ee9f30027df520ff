package ralnetor.balkonsremaster.bukkit.entity;

/**
 * Represents a spear
 */
public interface Spear extends MaterialSubtype{

}
