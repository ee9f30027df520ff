// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit.event;

public abstract class Event {
	public enum Type {
		PLAYER_QUIT, CUSTOM_EVENT
	}

	public enum Priority {
		Normal
	}

	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	// a custom event, which goes to the custom event listeners
	protected Event(String name) {
		this.type = Type.CUSTOM_EVENT;
	}

	public final Type getType() {
		return type;
	}
}
