// Stand-in for Minecraft's Attributes: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class Attributes {
    public static final List<Attribute> ALL = new ArrayList<>();
    public static final Attribute f_22276_ = add("generic.max_health", 20, 1, 1024);
    public static final Attribute f_22277_ = add("generic.follow_range", 32, 0, 2048);
    public static final Attribute f_22278_ = add("generic.knockback_resistance", 0, 0, 1);
    public static final Attribute f_22279_ = add("generic.movement_speed", 0.7, 0, 1024);
    public static final Attribute f_22281_ = add("generic.attack_damage", 2, 0, 2048);
    public static final Attribute f_22282_ = add("generic.attack_knockback", 0, 0, 5);
    public static final Attribute f_22283_ = add("generic.attack_speed", 4, 0, 1024);
    public static final Attribute f_22284_ = add("generic.armor", 0, 0, 30);
    public static final Attribute f_22285_ = add("generic.armor_toughness", 0, 0, 20);
    public static final Attribute f_22288_ = add("horse.jump_strength", 0.7, 0, 2);

    /**
     * Collects each attribute in a list rather than registering it in Minecraft's attribute
     * registry.
     */
    private static Attribute add(String name, double defaultValue, double min, double max) {
        Attribute a = new RangedAttribute(name, defaultValue, min, max);
        ALL.add(a);
        return a;
    }
}
