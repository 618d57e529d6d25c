// Stand-in for the Rising World game server's part in running a plug-in: it loads the plug-in that
// plugin.yml on the classpath names, enables it, and hands it one player's chat commands, a line of
// standard input each. The player is an admin unless started with -Dadmin=false.
package net.risingworld.api;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

public class GameServer {
    /** Where the player stands. */
    public static final Vector3f SPAWN = new Vector3f(-4.5f, 21f, 3.25f);

    public static void main(String[] args) throws Exception {
        String main = null;
        try (BufferedReader descriptor = new BufferedReader(new InputStreamReader(
                GameServer.class.getClassLoader().getResourceAsStream("plugin.yml")))) {
            for (String line; (line = descriptor.readLine()) != null; ) {
                if (line.startsWith("main:")) {
                    main = line.substring("main:".length()).trim();
                }
            }
        }
        Plugin plugin = (Plugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(SPAWN, !"false".equals(System.getProperty("admin")));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            PlayerCommandEvent event = new PlayerCommandEvent(player, line);
            for (Listener listener : plugin.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventMethod.class)
                            && Arrays.equals(method.getParameterTypes(), new Class<?>[] { PlayerCommandEvent.class })) {
                        try {
                            method.invoke(listener, event);
                        } catch (InvocationTargetException e) {
                            e.getCause().printStackTrace();
                        }
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
