/*
 * Draws an overlay panel at the top left with a title and four label and value rows taken from the
 * Pest Control plugin: elapsed time since start, baseline points, points gained and points per
 * hour. The labels are decrypted once when the class loads, the first four with ecb and the last
 * with xor. Each render reads fresh values through the plugin's getters. Drawing is skipped while
 * the plugin reports its paint as disabled.
 */
package gg.normetro.minigame.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.minigame.SquirePestControl;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

/**
 * Overlay showing run time, baseline points, gained points and points per hour.
 */
public class InfoBox extends OverlayPanel {

    /**
     * Index 0 is the title and indexes 1 to 4 label the rows in the order render adds them; an
     * entry is null if ecb failed.
     */
    private static String[] labels;

    static {
        labels = new String[5];
        labels[0] = ecb("", "");
        labels[1] = ecb("", "");
        labels[2] = ecb("", "");
        labels[3] = ecb("", "");
        labels[4] = xor("", "");
    }

    /**
     * Base64-decodes the input to a UTF-8 string and XORs each character with the key, cycling
     * through the key. Example: with a 3-character key, the fifth character (index 4) uses key
     * character 1.
     */
    private static String xor(String base, String key) {
        base = new String(Base64.getDecoder().decode(base.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        char[] keyChars = key.toCharArray();
        StringBuilder builder = new StringBuilder();
        int keyIndex = 0;

        for (char c : base.toCharArray()) {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    /**
     * Decrypts by the same steps as the plugin's decrypt methods, with the key derived from a
     * digest of the key string; it prints any exception and returns null.
     */
    private static String ecb(String text, String key) {
        try {
            SecretKeySpec ecbfallback = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, ecbfallback);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private final TaskManager taskManager;
    private final SquirePestControl pestControl;

    @Inject
    public InfoBox(TaskManager taskManager, SquirePestControl pestControl) {
        this.taskManager = taskManager;
        this.pestControl = pestControl;
        setPosition(OverlayPosition.TOP_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Returning null draws nothing for this frame.
        if (pestControl.isPaintDisabled()) {
            return null;
        }
        // started is set in the plugin's onStart, so rendering before that would pass a null start
        // time to Duration.between.
        Duration duration = Duration.between(pestControl.getStarted(), Instant.now());
        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(labels[0])
                .build());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[1])
                .right(Time.format(duration))
                .build());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[2])
                .right(String.valueOf(pestControl.getBaseline()))
                .build());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[3])
                .right(String.valueOf(pestControl.getDelta()))
                .build());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[4])
                .right(String.valueOf(computeRate(pestControl.getDelta())))
                .build());
        // Fixes the panel width at 258 pixels.
        panelComponent.setPreferredSize(new Dimension(258, 0));
        return super.render(graphics);
    }

    /**
     * Scales the gained points to one hour: delta times 3,600,000 ms divided by the elapsed
     * milliseconds. Example: 30 points after 1,800,000 ms gives 60 per hour. A zero duration
     * returns 0 so that no division by zero happens. The result is truncated to int before being
     * widened to long.
     */
    public long computeRate(int delta) {
  Duration duration = Duration.between(pestControl.getStarted(), Instant.now());
        if (duration.isZero()) {
            return 0;
        }
        return (int) (((double) delta) * (Duration.ofHours(1).toMillis()) / duration.toMillis());
    }
}
