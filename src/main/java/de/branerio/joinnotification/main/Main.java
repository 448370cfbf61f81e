/*
 * Plugin entry point: stores itself for static access, writes default config when needed, then
 * registers the join listener, which reads config through getInstance.
 */
package de.branerio.joinnotification.main;

import de.branerio.joinnotifications.listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main instance;

    @Override
    public void onEnable() {
        // Must precede listener registration, since join handling calls getInstance.
        instance = this;
        setUpConfig();
        //Plugin startup logic
        final PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new JoinListener(), this);
    }

    private void setUpConfig() {
        // Defaults are written only if both keys are absent; either one present skips them all.
        if(!getConfig().contains("sendTo") && !getConfig().contains("servername")) {
            getConfig().addDefault("sendTo", "yourmail@example.com");
            getConfig().addDefault("servername", "YourServerName");
            getConfig().addDefault("checkforpermission", false);
            getConfig().addDefault("permission", "jn.send");
            getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }

    public static Main getInstance() { return instance; }
}
