// Stand-in for the Bukkit API: a player, from "name [permission...]".
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

public class Player {
    private final List<String> words;

    public Player(String text) {
        words = Arrays.asList(text.split(" "));
    }

    public String getName() {
        return words.get(0);
    }

    public boolean hasPermission(String name) {
        return words.lastIndexOf(name) > 0;
    }

    public void sendMessage(String message) {
        System.out.println(getName() + ": " + message);
    }
}
