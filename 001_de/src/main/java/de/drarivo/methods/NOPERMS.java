/*
 * Tells a player they lack permission by sending main.noPerms and playing an anvil-landing sound
 * at their location.
 */
package de.drarivo.methods;

import de.drarivo.main.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class NOPERMS {

    public static void noperms(Player p) {
        p.sendMessage(main.noPerms);
        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 3);
    }

}
