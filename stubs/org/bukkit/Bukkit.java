// Stand-in for the Minecraft server, its Bukkit API and the mail endpoint.
package org.bukkit;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;
import javax.net.ssl.SSLContext;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's static facade, this class has a main method that runs the plugin: it loads the
 * main class named in plugin.yml, enables it, then sends one join event per argument.
 */
public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        HttpsServer mail = HttpsServer.create(new InetSocketAddress(443), 0);
        mail.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        mail.createContext("/php/minecraft/sendmail.php", exchange -> {
            Properties form = new Properties();
            form.load(new StringReader(new String(exchange.getRequestBody().readAllBytes()).replace('&', '\n')));
            System.out.println(URLDecoder.decode("Mail to " + form.getProperty("to") + ": " + form.getProperty("player") + " joined " + form.getProperty("servername"), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
        });
        Thread endpoint = new Thread(mail::start);
        endpoint.setDaemon(true);
        endpoint.start();
        endpoint.join();
        Properties description = new Properties();
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance()).onEnable();
        for (String arg : args) {
            PlayerJoinEvent event = new PlayerJoinEvent(new Player(arg));
            for (var listener : pluginManager.listeners) {
                for (var method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Each public handler method gets every join event, whatever its parameter
                        // type, whereas Bukkit picks handlers by their declared event class.
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
