// Stand-in for Bukkit 1.8: the stand-in has no world, so a location holds nothing.
package org.bukkit;

public class Location {
}
