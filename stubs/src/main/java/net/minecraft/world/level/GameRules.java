// Stand-in for Minecraft's GameRules (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> RULE_DOMOBLOOT = new Key<>("doMobLoot");
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    public BooleanValue getRule(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }
    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).value; }

    public record Key<T>(String id) {
    }

    // Stand-in: a run sets a rule with getRule(key).value (the real setter also tells the server).
    public static class BooleanValue {
        public boolean value = true;
    }
}
