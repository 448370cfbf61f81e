// Stand-in for the Bukkit API: a player, from "name [permission...]".
package org.bukkit.entity;

import java.util.Arrays;

public class Player {
    private final String[] words;

    public Player(String text) {
        words = text.split(" ");
    }

    public String getName() {
        return words[0];
    }

    public boolean hasPermission(String name) {
        return Arrays.asList(words).lastIndexOf(name) > 0;
    }

    public void sendMessage(String message) {
        System.out.println(getName() + ": " + message);
    }
}
