/*
 * Drives the pest control plugin through a scene kept in Client. Each test loads the plugin afresh
 * with Launcher.load, then adds NPCs, gangplanks or widgets and posts GameTick events on the
 * shared bus. It then checks whom the player interacts with, where it walks and which overlays
 * remain. The test also subscribes to MenuActionProcessed, so the target of every picked menu
 * option is recorded in targets, in order.
 */
package gg.normetro.minigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.pestcontrol.Outpost;
import app.pestcontrol.PestControlController;
import app.pestcontrol.PestControlPortal;

import com.google.inject.Injector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.Launcher;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The plugin loaded as the client loads it, driven by game ticks on a scene.
class SquirePestControlTest {

    /**
     * The player's starting tile; every monster is placed on its row and every gangplank on the
     * tile itself.
     */
    private static final WorldPoint HERE = new WorldPoint(2656, 2610, 0);

    private final Client client = new Client();
    /**
     * Combat level 75 clears NOVICE (40) and INTERMEDIATE (70) but not VETERAN (100), so
     * INTERMEDIATE is the boat expected.
     */
    private final Player player = new Player("Squire", 75, HERE);
    private final List<String> targets = new ArrayList<>();
    private Injector injector;
    private SquirePestControl plugin;
    private List<Overlay> overlays;

    @BeforeEach
    void load() {
        // The destination is static and would carry over from an earlier test, so it is cleared
        // before the plugin loads.
        PestControlController.destination = null;
        client.setLocalPlayer(player);
        injector = Launcher.load(client);
        plugin = injector.getInstance(SquirePestControl.class);
        overlays = injector.getInstance(OverlayManager.class).getOverlays();
        // Launcher.load makes a new event bus each time, so this registration and the plugin's
        // never outlive one test.
        Static.getEventBus().register(this);
    }

    @Subscribe
    public void onMenuActionProcessed(MenuActionProcessed event) {
        targets.add(event.getTarget());
    }

    private void tick() {
        Static.getEventBus().post(new GameTick());
    }

    /**
     * Puts an NPC dx tiles east of HERE (west when dx is negative) offering only the given
     * options; without "Attack" it cannot be attacked.
     */
    private NPC monster(String name, int dx, String... actions) {
        NPC npc = new NPC(name, new WorldPoint(HERE.getX() + dx, HERE.getY(), 0), actions);
        client.getNpcs().add(npc);
        return npc;
    }

    private void inGame() {
        // Group 408, child 0 is what WidgetInfo calls PEST_CONTROL_KNIGHT_INFO_CONTAINER; its
        // presence is what these tests treat as being inside a game.
        client.showWidget(408, 0, "");
    }

    private void gangplanks() {
        for (PestControlPortal portal : PestControlPortal.values()) {
            // All three gangplanks share HERE and carry their portal's name, so the recorded menu
            // target names the boat that was boarded.
            client.getObjects().add(new TileObject(portal.getObjectId(), portal.name(), HERE, "Cross"));
        }
    }

    @Test
    void startsRunsTasksAndStops() {
        // Loading has already started the plugin: one overlay is added and a start time is set.
        assertEquals(1, overlays.size());
        assertNotNull(plugin.getStarted());
        inGame();
        NPC spinner = monster("Spinner", 1, "Attack");
        tick();
        assertSame(spinner, player.getInteracting());

        // After shutDown the tasks no longer run on a tick, so the cleared target stays cleared
        // and the overlay is removed.
        plugin.shutDown();
        player.setInteracting(null);
        tick();
        assertTrue(overlays.isEmpty());
        assertNull(player.getInteracting());
    }

    @Test
    void entersTheHighestBoatTheLevelAllowsAfterOneTickOfCooldown() {
        gangplanks();
        tick();
        // The first tick boards INTERMEDIATE and picks an outpost to head for.
        assertEquals(List.of("INTERMEDIATE"), targets);
        assertNotNull(PestControlController.destination);
        // Two more ticks give only one more crossing, so one tick is skipped after each boarding.
        tick();
        tick();
        assertEquals(List.of("INTERMEDIATE", "INTERMEDIATE"), targets);
    }

    @Test
    void entersNoBoatBelowLevel40OrWithoutGangplank() {
        // A tick with no gangplank in the scene boards nothing; after that, level 39 falls below
        // NOVICE's 40.
        tick();
        player.setCombatLevel(39);
        gangplanks();
        tick();
        assertTrue(targets.isEmpty());
    }

    @Test
    void attacksTheLowestPriorityMonsterFirst() {
        inGame();
        // Brawler and Spinner both stand 1 tile away, so only priority decides: Spinner (1) beats
        // Brawler (6).
        monster("Brawler", 1, "Attack");
        NPC spinner = monster("Spinner", -1, "Attack");
        tick();
        assertSame(spinner, player.getInteracting());
    }

    @Test
    void walksToTheFirstMonsterWithinRangeThatOffersTheAttack() {
        inGame();
        // Shifter is nearest but offers no Attack, and Spinner at 16 tiles is out of range, so
        // Brawler at 15 is chosen and walked to rather than attacked.
        monster("Shifter", 1);
        monster("Spinner", 16, "Attack");
        NPC brawler = monster("Brawler", 15, "Attack");
        tick();
        assertNull(player.getInteracting());
        assertEquals(brawler.getWorldLocation(), player.getDestination());
    }

    @Test
    void attacksNoDeadMonster() {
        inGame();
        // A dead monster is neither attacked nor walked to, and the player does not head for the
        // outpost either.
        monster("Spinner", 1, "Attack").setDead(true);
        tick();
        assertNull(player.getInteracting());
        assertNull(player.getDestination());
    }

    @Test
    void waitsWhileOutOfTheGameWalkingOrInteracting() {
        monster("Spinner", 1, "Attack");
        // Without the game widget, nothing is attacked.
        tick();
        assertNull(player.getInteracting());

        inGame();
        NPC brawler = monster("Brawler", -1, "Attack");
        // While the player has somewhere to walk, no attack is started.
        player.setDestination(new WorldPoint(2600, 2600, 0));
        tick();
        assertNull(player.getInteracting());

        player.setDestination(null);
        // A player that is already interacting keeps its target.
        player.setInteracting(brawler);
        tick();
        assertSame(brawler, player.getInteracting());
    }

    @Test
    void walksToTheOutpostWhenNoMonsterIsLeft() {
        inGame();
        // With no monster left, the player walks even when no outpost has been chosen.
        tick();
        assertNotNull(player.getDestination());
        // Clearing the walk lets the next tick walk again.
        player.setDestination(null);
        PestControlController.destination = Outpost.EAST;
        tick();
        // The tile is region (41, 40) plus offset (46, 33), as RegionPoint.toWorld builds it: x
        // 2670, y 2593.
        assertEquals(new WorldPoint(41 * 64 + 46, 40 * 64 + 33, 0), player.getDestination());
    }

    @Test
    void stopsAt4000Points() {
        // At 3999 points the plugin keeps running; 4000 stops it, removes its overlay and leaves
        // monsters unattacked.
        plugin.setPoints(3999);
        tick();
        assertEquals(1, overlays.size());
        plugin.setPoints(4000);
        tick();
        assertTrue(overlays.isEmpty());
        inGame();
        monster("Spinner", 1, "Attack");
        tick();
        assertNull(player.getInteracting());
    }

    @Test
    void drawsTheInfoBoxUnlessPaintIsDisabled() {
        Graphics2D graphics = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).createGraphics();
        // The info box has five lines, and each line is one font height high.
        assertEquals(5 * graphics.getFontMetrics().getHeight(), overlays.get(0).render(graphics).height);
        plugin.setPaintDisabled(true);
        // With paint disabled, the overlay draws nothing and returns null.
        assertNull(overlays.get(0).render(graphics));
    }

    @Test
    void printsEachMenuAction() {
        // System.out is swapped to catch what the plugin prints and is restored in finally, so a
        // failure in post still leaves later output intact.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Static.getEventBus().post(new MenuActionProcessed("Walk here", "Tile"));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Tile"));
    }

    @Test
    void servesTheConfig() {
        // The plugin's injector must be able to build the settings interface.
        assertNotNull(injector.getInstance(SquirePestControlConfig.class));
    }
}
