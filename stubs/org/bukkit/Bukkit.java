// Stand-in for the Minecraft server, its console and the Bukkit API's Bukkit class.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static Bukkit server;
    static StringBuilder out;
    static World world = () -> "world";
    List<Listener> listeners = new ArrayList<>();
    List<Runnable> tasks = new ArrayList<>();
    Map<String, Player> players = new HashMap<>();
    Command command = new Command();

    public static void main(String[] args) throws Exception { new Bukkit().run(new Scanner(System.in)); }

    public String run(Scanner lines) throws Exception {
        server = this;
        out = new StringBuilder();
        ((JavaPlugin) Class.forName(new FileConfiguration("plugin.yml").getString("main")).newInstance()).onEnable();
        while (lines.hasNextLine()) {
            String[] w = lines.nextLine().split(" ");
            Player p = players.computeIfAbsent(w[1], Player::new);
            if (w[0].equals("join") || w[0].equals("quit")) {
                p.online = w[0].equals("join");
                PlayerEvent e = p.online ? new PlayerJoinEvent() : new PlayerQuitEvent();
                e.player = p;
                e.message = w[1] + (p.online ? " joined the game" : " left the game");
                fire(e);
                print(e.message);
            } else if (w[0].equals("op")) {
                p.op = true;
            } else if (w[0].equals("setspawn")) {
                p.at = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                command.executor.onCommand(p, command, "setspawn", new String[0]);
            }
        }
        tasks.forEach(Runnable::run);
        return out.toString();
    }

    void fire(Object event) throws Exception {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods())
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
    }

    public static void print(String line) { System.out.println(line); out.append(line).append('\n'); }
    public static Bukkit getServer() { return server; }
    public static Bukkit getScheduler() { return server; }
    public static Bukkit getLogger() { return server; }
    public static World getWorld(String name) { return "world".equals(name) ? world : null; }
    public void info(String message) { print(message); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * One shared command for every name, so only the last setExecutor call counts, while Bukkit
     * keeps one command per name.
     */
    public Command getCommand(String name) { return command; }
    /**
     * Ignores the delay: tasks run in order only after all input lines, unlike Bukkit, which runs
     * each after its delay in ticks.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.add(task); }
}
