// Stands in for Bukkit's ItemStack: item id, amount and damage.
package org.bukkit.inventory;

public class ItemStack {
	int type, amount;
	short damage;

	public ItemStack(int type, int amount) { this.type = type; this.amount = amount; }
	public void setTypeId(int type) { this.type = type; }
	public void setAmount(int amount) { this.amount = amount; }
	public void setDurability(short damage) { this.damage = damage; }
	/**
	 * Format differs from Bukkit's ItemStack toString.
	 */
	public String toString() { return amount + " x " + type + ":" + damage; }
}
