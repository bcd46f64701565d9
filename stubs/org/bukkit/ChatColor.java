// Stands in for Bukkit's ChatColor; a console shows no colours.
package org.bukkit;

public enum ChatColor {
	BLUE, RED;
	/**
	 * Gives an empty string, unlike Bukkit's colour code.
	 */
	public String toString() { return ""; }
}
