// Stand-in for the Bukkit API's JavaPlugin; the config is kept in memory.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    FileConfiguration config = new FileConfiguration("config.yml");
    public abstract void onEnable();
    public Bukkit getServer() { return Bukkit.getServer(); }
    public Command getCommand(String name) { return getServer().getCommand(name); }
    public FileConfiguration getConfig() { return config; }
    /**
     * Does nothing here, while Bukkit copies config.yml into the plug-in folder.
     */
    public void saveDefaultConfig() {}
    public void saveConfig() {}
    public void reloadConfig() {}
}
