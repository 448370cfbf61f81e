/*
 * On each join, drops players lacking a configured permission when that check is on, then on a new
 * thread posts recipient, player name and server name as URL-encoded form data to a mail endpoint,
 * unless the recipient is still the placeholder.
 */
package de.branerio.joinnotifications.listeners;

import de.branerio.joinnotification.main.Main;

import java.io.IOException;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    /**
     * Overwritten on every join; only used for the permission check.
     */
    FileConfiguration config;
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        config = Main.getInstance().getConfig();
        final Player p = e.getPlayer();
        // With checkforpermission false the permission string is never read.
        if(config.getBoolean("checkforpermission") && !p.hasPermission(config.getString("permission"))) {
            return;
        }
        // Runs off the server thread, so a slow endpoint does not delay the join handler.
        new Thread(() -> {
            try {
                final String sendTo = Main.getInstance().getConfig().getString("sendTo");
                final String servername = Main.getInstance().getConfig().getString("servername");
                // sendTo still holds the default written by Main.setUpConfig.
                if(sendTo.equals("yourmail@example.com")) {
                    p.sendMessage("§cJoinNotification - Please set up the config file.");
                    return;
                }
                // Post the join as form data to the mail endpoint
                URL url = new URL("https://joinmail.example/php/minecraft/sendmail.php");
                URLConnection con = url.openConnection();
                con.setDoOutput(true);
                PrintStream ps = new PrintStream(con.getOutputStream());
                ps.print("&to=" + URLEncoder.encode(sendTo, "UTF-8"));
                ps.print("&player=" + URLEncoder.encode(p.getName(), "UTF-8"));
                ps.print("&servername=" + URLEncoder.encode(String.valueOf(servername), "UTF-8"));
                ps.close();
                // Opening the response stream makes the request go out; the reply body is
                // discarded.
                con.getInputStream().close();
            } catch (MalformedURLException malformed) {
                malformed.printStackTrace();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }).start();
    }
}
