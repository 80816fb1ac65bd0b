// Stand-in for Bukkit 1.8: item types with their 1.8 numeric ids.
package org.bukkit;

public enum Material {
	DIRT(3), COMPASS(345);

	final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(String name) {
		try {
			// A null name throws here; Bukkit returns null.
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
