// Stand-in for the client's start: loads the plugin as the client does, then plays a short scene.
package net.runelite.client;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Singleton;

import gg.normetro.minigame.SquirePestControl;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.client.Static;

public class Launcher {

    // Sets up the client's services on this scene and starts the plugin; its injector serves the plugin's parts.
    public static Injector load(Client client) {
        Static.setClient(client);
        Static.setEventBus(new EventBus());
        Static.setGlobalCollisionMap(new GlobalCollisionMap());
        Injector root = Guice.createInjector(binder -> {
            binder.bind(EventBus.class).toInstance(Static.getEventBus());
            binder.bind(OverlayManager.class).in(Singleton.class);
            binder.bind(ConfigManager.class).in(Singleton.class);
        });
        SquirePestControl plugin = new SquirePestControl();
        Injector injector = root.createChildInjector(binder -> {
            binder.bind(SquirePestControl.class).toInstance(plugin);
            binder.install(plugin);
        });
        plugin.startUp();
        Static.getEventBus().register(plugin);
        return injector;
    }

    public static void main(String[] args) throws IOException {
        Client client = new Client();
        Player player = new Player("Squire", 75, new WorldPoint(2657, 2639, 0));
        client.setLocalPlayer(player);
        int[] gangplanks = {14315, 25631, 25632};
        for (int i = 0; i < gangplanks.length; i++) {
            client.getObjects().add(new TileObject(gangplanks[i], "Gangplank " + gangplanks[i], new WorldPoint(2658, 2638 + i, 0), "Cross"));
        }
        Injector injector = load(client);

        tick(client, "Dock");
        client.showWidget(407, 0, "");
        client.showWidget(407, 5, "Pest Points: 120");
        tick(client, "Boat");
        client.getWidgets().clear();
        client.showWidget(408, 0, "");
        player.setWorldLocation(new WorldPoint(2656, 2610, 0));
        String[] monsters = {"Spinner", "Brawler", "Spinner", "Splatter"};
        int[] dx = {1, 1, 5, 24};
        for (int i = 0; i < monsters.length; i++) {
            client.getNpcs().add(new NPC(monsters[i], new WorldPoint(2656 + dx[i], 2610 + i % 2, 0), "Attack"));
        }
        client.getNpcs().get(0).setDead(true);
        for (int i = 0; i < 5; i++) {
            tick(client, "Game");
        }
        client.getNpcs().clear();
        tick(client, "No monsters");

        BufferedImage image = new BufferedImage(260, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        for (Overlay overlay : injector.getInstance(OverlayManager.class).getOverlays()) {
            overlay.render(graphics);
        }
        ImageIO.write(image, "png", new File("overlay.png"));
        injector.getInstance(SquirePestControl.class).shutDown();
    }

    // A game tick, what the player did, then the server's part: the player gets where it walks, its target dies.
    private static void tick(Client client, String stage) {
        Player player = client.getLocalPlayer();
        Static.getEventBus().post(new GameTick());
        System.out.println(stage + ": attacking " + (player.getInteracting() == null ? "nothing" : player.getInteracting().getName())
                + ", walking to " + player.getDestination());
        if (player.getDestination() != null) {
            // The player reaches any destination within one tick, unlike the game, where walking
            // covers a tile or two per tick.
            player.setWorldLocation(player.getDestination());
        }
        if (player.getInteracting() != null) {
            ((NPC) player.getInteracting()).setDead(true);
            player.setInteracting(null);
        }
        client.getNpcs().removeIf(NPC::isDead);
    }
}
