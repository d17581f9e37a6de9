package app.pestcontrol;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

// Enters the highest pest control boat the player's combat level allows.
// Waits for tick cooldown between attempts.
@TaskDesc(name = "Entering Boat")
public class EnterBoatTask extends Task {

    private static final String PORTAL_ACTION = decrypt("HtjrT5RAUv4=", "epYBG");

    private final PestControlController controller;
    private int cooldown = 0;

    @Inject
    public EnterBoatTask(PestControlController controller) {
        this.controller = controller;
    }

    @Override
    public boolean run() {
        if (!canEnterBoat()) {
            return false;
        }
        return enterPortal(controller.getPortal());
    }

    private boolean canEnterBoat() {
        return !controller.isBoatInfoVisible()
                && Movement.shouldWalk()
                && tickCooldown()
                && !controller.isKnightInfoVisible();
    }

    private boolean tickCooldown() {
        if (cooldown >= 1) {
            cooldown--;
            return false;
        }
        return true;
    }

    private boolean enterPortal(PestControlPortal portal) {
        if (portal == null) {
            return false;
        }
        TileObject portalObj = TileObjects.getNearest(portal.getObjectId());
        if (portalObj == null) {
            return false;
        }
        portalObj.interact(PORTAL_ACTION);
        cooldown = 1;
        PestControlController.destination = controller.randomOutpost();
        return true;
    }

    private static String decrypt(String enc, String key) {
        MessageDigest md = null;
        SecretKeySpec sks = null;
        Cipher cipher = null;
        byte[] decoded = null;
        String result = null;
        try {
            md = MessageDigest.getInstance("MD5");
            sks = new SecretKeySpec(
                Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            decoded = Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8));
            result = new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
