// Stand-in for Bukkit 1.8: a player's 36 slots.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items = new ItemStack[36];

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	// The first slot holding that type, or with null the first empty slot; -1 when there is none.
	public int first(Material type) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null ? type == null : items[i].getType() == type) {
				return i;
			}
		}
		return -1;
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
