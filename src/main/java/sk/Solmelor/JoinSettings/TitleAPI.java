/*
 * Forwards to Player.sendTitle, moving title and subtitle ahead of the three timings.
 */
package sk.Solmelor.JoinSettings;

import org.bukkit.entity.Player;

public class TitleAPI {

    public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle){
        p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
    }

}
