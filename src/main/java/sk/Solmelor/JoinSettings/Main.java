/*
 * Replaces the join and quit messages, shows a title and teleports joining players to a stored
 * spawn point, all driven by the plugin config. onEnable reads the message and title texts once
 * into fields, where null means the feature is off. loadSpawn fills the spawn field from the
 * config. setSpawn writes a player's location into the config and reloads it so later joins use
 * it, and the join handler sends players there after a short delay.
 */
package sk.Solmelor.JoinSettings;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Stays null until loadSpawn finds the configured world; while it is null, joining players are
     * not teleported.
     */
    Location spawn = null;
    String title = null;
    String subtitle = null;
    /**
     * Each text stays null when its matching enable flag is false, and the handlers skip null
     * ones.
     */
    String j_msg = null;
    String q_msg = null;

    @Override
    public void onEnable(){
        // Writes the bundled config if none exists yet, so loadSpawn and the reads below find
        // their keys.
        saveDefaultConfig();
        loadSpawn();

        getServer().getPluginManager().registerEvents(this,this);

        getCommand("setspawn").setExecutor(new SetSpawn_cmd(this));

        if (getConfig().getBoolean("join_message_enable")){
            j_msg = getConfig().getString("join_message");
        }

        if (getConfig().getBoolean("quit_message_enable")){
            q_msg = getConfig().getString("quit_message");
        }

        if (getConfig().getBoolean("join_title_enable")){
            title = getConfig().getString("join_title");
        }

        if (getConfig().getBoolean("join_subtitle_enable")){
            subtitle = getConfig().getString("join_subtitle");
        }
    }




    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        final Player p = e.getPlayer();
        if (j_msg != null){
            // %player% is replaced before & becomes §, so an & inside a player name is converted
            // too; for example "&e%player% joined" for Steve gives "§eSteve joined".
            e.setJoinMessage(j_msg.replace("%player%", p.getName()).replace("&", "§"));
        }

        sendTitle(p);

        if (spawn != null){
            sendPlayerToSpawn(p);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        final Player p = e.getPlayer();
        if (q_msg != null){
            e.setQuitMessage(q_msg.replace("%player%", p.getName()).replace("&", "§"));
        }
    }

    /**
     * Sends whichever of title and subtitle are enabled, passing an empty string for a disabled
     * one; when both are null nothing is sent.
     */
    public void sendTitle(Player p){
        if (title != null&&subtitle != null) {
            TitleAPI.sendTitle(p, 20, 50, 20, title.replace("%player%", p.getName()).replace("&", "§"), subtitle.replace("%player%", p.getName()).replace("&", "§"));
        } else if (title != null) {
            TitleAPI.sendTitle(p, 20, 50, 20, title.replace("%player%", p.getName()).replace("&", "§"), "");
        } else if (subtitle != null) {
            TitleAPI.sendTitle(p, 20, 50, 20, "", subtitle.replace("%player%", p.getName()).replace("&", "§"));
        }
    }


    public void setSpawn(Player p){
        if (!p.hasPermission("JoinSettings.setspawn")){
            // Without the permission, neither the config nor the spawn field changes.
            p.sendMessage(getConfig().getString("no_permissions").replace("&", "§"));
        }else {
            final Location loc = p.getLocation();
            final double x = loc.getX();
            final double y = loc.getY();
            final double z = loc.getZ();
            final float pitch = loc.getPitch();
            final float yaw = loc.getYaw();
            final World world = loc.getWorld();

            getConfig().set("spawn.x", x);
            getConfig().set("spawn.y", y);
            getConfig().set("spawn.z", z);
            getConfig().set("spawn.pitch", pitch);
            getConfig().set("spawn.yaw", yaw);
            getConfig().set("spawn.world", world.getName());
            // Save, reload and loadSpawn run in this order so the spawn field takes the new point
            // at once; the message and title fields are not re-read, since only onEnable sets
            // them.
            saveConfig();
            reloadConfig();
            loadSpawn();

            p.sendMessage(getConfig().getString("spawn_set_message").replace("&", "§"));
        }
    }

    /**
     * The spawn field is read when the task runs, not when it is scheduled.
     */
    public void sendPlayerToSpawn(final Player p){

        // Teleport a few ticks after joining
        Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
                // The player may quit during the 5-tick delay, so the teleport only happens while
                // they are still online.
                if (p.isOnline()) {
                    p.teleport(spawn);
                }
            }
        }, 5L);

    }


    /**
     * Does nothing when join_spawn_enable is false, so spawn keeps its previous value, which is
     * null at startup.
     */
    public void loadSpawn(){
        if (getConfig().getBoolean("join_spawn_enable")){
            final double x = getConfig().getDouble("spawn.x");
            final double y = getConfig().getDouble("spawn.y");
            final double z = getConfig().getDouble("spawn.z");
            // Pitch and yaw come back from the config as doubles and are cast to float.
            final float pitch = (float) getConfig().getDouble("spawn.pitch");
            final float yaw = (float) getConfig().getDouble("spawn.yaw");
            final World world = Bukkit.getWorld(getConfig().getString("spawn.world"));

            final Location location = new Location(world,x,y,z);
            location.setPitch(pitch);
            location.setYaw(yaw);

            // If no loaded world has the stored name, spawn is left unchanged and an error is
            // logged.
            if (location != null&&Bukkit.getWorld(getConfig().getString("spawn.world")) != null){
                this.spawn = location;
            }else {
                Bukkit.getLogger().info("World and location error! /setspawn in world");
            }
        }
    }

}
