// Stands in for Bukkit's Player: an online player and its permissions.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(String name, List<String> permissions) implements CommandSender {
	public record Location(Player player) {}
	public record World() {
		/**
		 * Here dropItem only prints a line, while Bukkit's dropItem spawns the item in the world.
		 */
		public void dropItem(Location at, ItemStack stack) { System.out.println("dropped " + stack + " at " + at.player().name); }
	}
	public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return new Location(this); }
	public World getWorld() { return new World(); }
}
