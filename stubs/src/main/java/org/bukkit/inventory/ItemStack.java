// Stand-in for Bukkit 1.8.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	/**
	 * Bukkit reads this through getAmount.
	 */
	final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}
}
