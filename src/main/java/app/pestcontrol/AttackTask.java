package app.pestcontrol;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

// Attacks nearby pest control monsters, lowest priority value first.
// Walks to an outpost when no target is found.
@TaskDesc(name = "Attacking")
public class AttackTask extends Task {

    private static final int MAX_ATTACK_DISTANCE = 15;

    private static final String[] NPC_ACTIONS = new String[] {
        decrypt("obErtcOl4Bo=", "WnMrj"),
        decrypt("FCi3oSDjIlU=", "kHvYp")
    };

    private final PestControlController controller;

    @Inject
    public AttackTask(PestControlController controller) {
        this.controller = controller;
    }

    @Override
    public boolean run() {
        if (shouldWait()) {
            return false;
        }

        Optional<NPC> target = findTarget();
        if (target.isPresent()) {
            approachOrInteract(target.get());
        } else {
            controller.walkToOutpost();
        }
        return true;
    }

    private boolean shouldWait() {
        return !(controller.isKnightInfoVisible()
                && Players.getLocal().getInteracting() == null
                && Movement.shouldWalk());
    }

    private Optional<NPC> findTarget() {
        return NPCs.getAll()
                .stream()
                .filter(this::isAttackable)
                .min(this::compareByPriority);
    }

    private boolean isAttackable(NPC npc) {
        if (Arrays.stream(PestControlMonster.values()).anyMatch(m -> m.getName().equals(npc.getName()))
                && npc.getWorldLocation().distanceTo(Players.getLocal()) <= MAX_ATTACK_DISTANCE) {
            return npc.hasAction(NPC_ACTIONS[0]);
        }
        return false;
    }

    private int compareByPriority(NPC a, NPC b) {
        PestControlMonster ma = PestControlMonster.valueOf(a.getName().toUpperCase());
        PestControlMonster mb = PestControlMonster.valueOf(b.getName().toUpperCase());
        return Integer.compare(ma.getPriority(), mb.getPriority());
    }

    private void approachOrInteract(NPC npc) {
        if (!Reachable.isInteractable(npc)) {
            Movement.walkTo(npc.getWorldLocation());
            return;
        }
        if (!npc.isDead()) {
            npc.interact(NPC_ACTIONS[1]);
        }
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

    private int getPathLength(int regionX, int regionY, int plane) {
        var collisionMap = new LocalCollisionMap(Static.getGlobalCollisionMap(), false);
        var pathfinder = new Pathfinder(collisionMap, Walker.buildTransportLinks(),
                List.of(Players.getLocal().getWorldLocation()),
                PestControlController.toWorldPoint(new RegionPoint(regionX, regionY, plane, 10536)),
                RegionManager.avoidWilderness());
        List<?> path = pathfinder.find();
        return path != null ? path.size() : -1;
    }
}
