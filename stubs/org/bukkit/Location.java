// stand-in
package org.bukkit;

/**
 * Holds only a name, not Bukkit's world and coordinates.
 */
public record Location(String name) {
}
