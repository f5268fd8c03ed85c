/*
 * Feeds scripted console lines to the stub server and checks the printed text, which starts with
 * HINT from the plug-in's enable step.
 */
package sk.Solmelor.JoinSettings;

import static org.junit.Assert.*;

import java.util.Scanner;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    static final String HINT = "World and location error! /setspawn in world\n";

    @Test
    public void joinAndQuitGreet() throws Exception {
        assertEquals(HINT + "Ann sees §6Welcome / §7Ann\n§eAnn joined\n§eAnn left\n", new Bukkit().run(new Scanner("join Ann\nquit Ann")));
    }

    @Test
    public void setSpawnNeedsPermissionAndSendsLaterJoiners() throws Exception {
        String out = new Bukkit().run(new Scanner("setspawn Eli 4 5 6\njoin Dan\nop Eli\nsetspawn Eli 10.5 65 -4\njoin Fin\njoin Gus\nquit Gus"));
        assertTrue(out.startsWith(HINT + "Eli sees §cNo permission\n"));
        assertTrue(out.contains("Eli sees §aSpawn set\n"));
        // Fin's teleport comes after Gus's quit because the stub runs delayed tasks only once all
        // input is read.
        assertTrue(out.endsWith("§eGus left\nFin is sent to world 10.5 65.0 -4.0 0.0 0.0\n"));
    }

}
