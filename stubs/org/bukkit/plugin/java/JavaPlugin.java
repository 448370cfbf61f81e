// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final File file = new File("plugins/config.yml");
    private final FileConfiguration config = new FileConfiguration();

    public JavaPlugin() {
        try (FileReader reader = new FileReader(file)) {
            config.load(reader);
        } catch (IOException noConfigYet) {
        }
    }

    public abstract void onEnable();

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Writes flat key: value lines, and drops write errors, which Bukkit logs.
     */
    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(file)) {
            config.forEach((key, value) -> writer.println(key + ": " + value));
        } catch (IOException notSaved) {
        }
    }
}
