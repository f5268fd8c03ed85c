/*
 * Passes a player who runs the command to Main.setSpawn; other senders are ignored. Always
 * returning true keeps Bukkit from printing the usage message.
 */
package sk.Solmelor.JoinSettings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn_cmd implements CommandExecutor {

    final Main main;

    public SetSpawn_cmd(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if (sender instanceof Player){
            main.setSpawn((Player) sender);
        }
        return true;
    }

}
