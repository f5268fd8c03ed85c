// Stand-in for a player on the Minecraft server (the Bukkit API's Player).
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    String name;
    public boolean online, op;
    public Location at;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean isOnline() { return online; }
    /**
     * Ignores the permission name and returns op, unlike Bukkit's per-permission check.
     */
    public boolean hasPermission(String permission) { return op; }
    public Location getLocation() { return at; }
    public void sendMessage(String text) { Bukkit.print(name + " sees " + text); }
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { Bukkit.print(name + " sees " + title + " / " + subtitle); }
    public void teleport(Location to) { at = to; Bukkit.print(name + " is sent to " + to); }
}
