// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
    public FileConfiguration() {
        super(new Properties());
    }

    public boolean contains(String path) {
        return containsKey(path);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, String.valueOf(value));
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * The flag is ignored: missing defaults are copied even when it is false.
     */
    public void copyDefaults(boolean copy) {
        defaults.forEach(this::putIfAbsent);
    }

    public String getString(String path) {
        return getProperty(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.parseBoolean(getProperty(path));
    }
}
