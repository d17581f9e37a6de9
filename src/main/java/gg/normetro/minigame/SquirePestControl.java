/*
 * Keeps a Pest Control points count and gain while the boat and attack tasks run, and stops the
 * plugin once the count reaches the cap. On each game tick it reads the points widget and parses
 * the number after a separator held in strings[1]. The first nonzero reading becomes the baseline,
 * and later readings set delta as points minus baseline. onStart resets these counters, records
 * the start time and adds the overlay, which reads them back through the getters; onStop removes
 * the overlay.
 */
package gg.normetro.minigame;

import com.google.inject.Inject;
import com.google.inject.Provides;

import app.pestcontrol.AttackTask;
import app.pestcontrol.EnterBoatTask;
import app.pestcontrol.PestControlController;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigame.overlay.InfoBox;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.widgets.Widgets;

/**
 * Pest Control plugin. Tracks the points shown in the game widget and runs the boat and attack tasks.
 */
@PluginDescriptor(name = "Squire Pest Control", enabledByDefault = false)
public class SquirePestControl extends SquirePlugin {

    // The plugin stops once this many points are reached
    private static final int MAX_POINTS = 4000;
    /**
     * Group and child ids of the widget whose text carries the points value; it is looked up
     * afresh on every tick.
     */
    private static final int POINTS_WIDGET_GROUP = 407;
    private static final int POINTS_WIDGET_CHILD = 5;

    @Getter
    private static long timestamp;

    /**
     * Filled once when the class loads; an entry is null if its decryption failed, because both
     * decrypt methods return null instead of throwing.
     */
    private static String[] strings;

    @Getter
    private Instant started;
    @Inject
    private EventBus eventBus;
    @Inject
    private PestControlController controller;
    @Inject
    private ConfigManager configManager;
    @Getter
    @Setter
    private int points;
    @Getter
    @Setter
    private int delta;
    @Getter
    private @Setter int baseline;

    @Inject
    private InfoBox infoBox;
    @Inject
    private OverlayManager overlayManager;

    static {
        strings = new String[3];
        strings[0] = decryptDes("", "kEEOR");
        strings[1] = decryptBlowfish("", "");
        strings[2] = decryptDes("", "");
    }

    /**
     * Hashes the UTF-8 key with a message digest to form the Blowfish key, Base64-decodes the
     * text, decrypts it and reads the result as UTF-8; any exception is printed and yields null.
     */
    private static String decryptBlowfish(String text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptBlowfish, but with a DES key.
     */
    private static String decryptDes(String text, String key) {
        try {
            // DES takes an 8 byte key, so the digest is truncated
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        // This runs before the widget is read, so the cap is tested against the points parsed on
        // the previous tick.
        if (getPoints() >= MAX_POINTS) {
            System.out.println(strings[0]);
            forceStop();
        }

        // If the widget is absent or its text is empty, nothing is updated and points, baseline
        // and delta keep their last values.
        if (Widgets.get(POINTS_WIDGET_GROUP, POINTS_WIDGET_CHILD) != null &&
                !Widgets.get(POINTS_WIDGET_GROUP, POINTS_WIDGET_CHILD).getText().isEmpty()) {
            // The text must contain the separator with a number right after it; otherwise split
            // leaves no second piece or parseInt throws.
            points = Integer.parseInt(Widgets.get(POINTS_WIDGET_GROUP, POINTS_WIDGET_CHILD).getText().split(strings[1])[1]);
            // A baseline of 0 means not set yet, so a reading of 0 is stored and the next reading
            // sets it again. Example: readings 120 then 150 give baseline 120 and delta 30.
            if(getBaseline() == 0){
                setBaseline(points);
            } else  {
                this.delta = points - this.baseline;
            }

        }
    }

  @Subscribe
  public void onMenuActionProcessed(MenuActionProcessed event) {
    // Prints every processed menu action to standard output.
    System.out.println(event);
  }

    /**
     * The counters are zeroed here so that a restart measures gain from a fresh baseline, and the
     * overlay's elapsed time and rate are based on started.
     */
    @Override
    protected void onStart() {
        System.out.println(strings[2]);
        overlayManager.add(infoBox);
        started = Instant.now();
        points = 0;
        baseline = 0;
        delta = 0;
    }

    /**
     * Only the overlay is removed; points, baseline and delta keep their values until the next
     * start.
     */
    @Override
    protected void onStop() {
        overlayManager.remove(infoBox);
    }

    /**
     * The plugin base class receives these task classes, boat entry first and then attacking.
     */
    @Override
    protected Class<?>[] tasks() {
        return new Class<?>[]  {
                EnterBoatTask.class,
                AttackTask.class
        };
    }

    /**
     * Guice provider that hands out the config interface through the ConfigManager.
     */
    @Provides
    SquirePestControlConfig provideConfig(ConfigManager manager) {
        return manager.getConfig(SquirePestControlConfig.class);
    }

}
